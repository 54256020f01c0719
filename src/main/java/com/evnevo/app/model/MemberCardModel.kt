/*
 * Parcelable member-card data; only code is a var, and the other fields stay fixed once built.
 */
package com.evnevo.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberCardModel(
    var code: String, //会员码
    val point: Long, //积分数量
    val mobileVehicle: String,
    val isSetTransactionPwd: Boolean //是否已设置交易密码
) : Parcelable
