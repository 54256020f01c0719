/*
 * Holds one mutable tip string; copy() can replace it without changing the original.
 */
package app.event

data class ResetTransactionPasswordSucceedEvent(var tip: String = "")
