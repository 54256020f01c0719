/*
 * Wraps one mutable tip string, and equals and hashCode depend only on it.
 */
package app.event

data class SettingBottomEvent(var tip: String = "")
