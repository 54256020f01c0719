/*
 * Carries one mutable tip string, and equality, hashing and copy follow that field.
 */
package app.event

data class RefreshCouponListEvent(var tip: String = "")
