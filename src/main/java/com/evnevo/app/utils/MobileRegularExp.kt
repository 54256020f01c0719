package com.evnevo.app.utils

/**
 * Mobile number patterns by region: Taiwan's are ten digits starting with 09.
 */
enum class MobileRegularExp(val regularExp: String) {
    TW("^09\\d{8}$")
}
