/*
 * Carries a mutable tip plus a closePager flag that defaults to false.
 */
package app.event

data class RefreshMineCouponListEvent(var tip: String = "", var closePager: Boolean = false)
