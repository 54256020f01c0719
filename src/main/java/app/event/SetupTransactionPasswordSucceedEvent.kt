/*
 * Carries one mutable tip string; instances with the same tip are equal.
 */
package app.event

data class SetupTransactionPasswordSucceedEvent(var tip: String = "")
