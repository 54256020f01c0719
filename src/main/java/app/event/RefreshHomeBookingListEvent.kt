/*
 * Wraps one mutable tip string; data-class equality compares that value only.
 */
package app.event

data class RefreshHomeBookingListEvent(var tip: String = "")
