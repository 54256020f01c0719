/*
 * Carries one coupon's details as a Parcelable value, so a coupon can be passed between Android
 * components inside a Bundle.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only usePlace has a default, and it and remainingNum may be null; remark and useDesc are var, so
 * they can change after construction.
 */
@Parcelize
data class CouponModel(
    val id: Long,
    val name: String,
    val usePlace: String? = "",
    val image: String,
    val limit: Int,
    val activeStart: String,
    val activeEnd: String,
    val receiveStart: String,
    val receiveEnd: String,
    val note: String,
    var remark: String,
    val useType: Int,
    var useDesc: String,
    val useKD: ArrayList<String>,
    val remainingNum: Int?,
    val status: Int,
    val canTransference: Boolean,
    val useLife: String,
    val code: String,
    val qrCode: String
) : Parcelable
