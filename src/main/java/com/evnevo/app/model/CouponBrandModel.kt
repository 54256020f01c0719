package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//卡券分类
@Parcelize
data class CouponBrandModel(
    val id:String,
    val name:String
):Parcelable
