/*
 * Holds a single mutable tip string; two instances with equal tips compare equal.
 */
package app.event

data class RefreshCardListEvent(var tip: String = "")
