/*
 * Carries one transaction entry that Gson fills from JSON keys; amount and operateTime stay
 * strings, so callers do any parsing.
 */
package com.evnevo.app.model

import com.google.gson.annotations.SerializedName

data class TransactionRecordModel(
    @field:SerializedName("amount")
    val amount: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("operate")
    val operate: String? = null,

    @field:SerializedName("operateTime")
    val operateTime: String? = null
)
