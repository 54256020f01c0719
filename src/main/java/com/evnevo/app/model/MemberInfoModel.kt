/*
 * Holds a member's profile as read from JSON, with most properties bound to their keys through
 * Gson annotations, and is Parcelable so the whole record can be passed between Android components
 * in a Bundle or Intent.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a payload missing keys still yields an instance: sex falls
 * back to 0 and both flags to false. isSetTransactionPwd carries no annotation, so Gson matches it
 * by its own field name.
 */
@Parcelize
data class MemberInfoModel(
    @SerializedName("addr")
    val addr: String? = null,
    @SerializedName("birthday")
    val birthday: String?= null,
    @SerializedName("coupon")
    val coupon: Int?= null,
    @SerializedName("email")
    val email: String?= null,
    @SerializedName("expireDate")
    val expireDate: String?= null,
    @SerializedName("expiringPoint")
    val expiringPoint: String?= null,
    @SerializedName("logoUrl")
    val logoUrl: String?= null,
    @SerializedName("mobile")
    val mobile: String?= null,
    @SerializedName("lastName")
    val lastName: String?= null,
    @SerializedName("firstName")
    val firstName: String?= null,
    @SerializedName("point")
    val point: Int?= null,
    @SerializedName("region")
    val region: String?= null,
    @SerializedName("regionZip")
    val regionZip: String?= null,
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("zip")
    val zip: String?= null,
    @SerializedName("zipCode")
    val zipCode: String?= null,
    @SerializedName("canEditBirthday")
    val canEditBirthday: Boolean = false,
    @SerializedName("lastEditBirthdayDay")
    val lastEditBirthdayDay: String? = null,
    val isSetTransactionPwd: Boolean = false,
) : Parcelable
