/*
 * Generic API envelope in which only systemCode 200 counts as success.
 */
package com.evnevo.android.booster.commons.model.response

data class DataWrapper<T>(
    val systemCode: Int,
    val message: String,
    val data: T?,
) {

    fun isSuccess(): Boolean = 200 == systemCode
}
