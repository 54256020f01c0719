package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//社区
@Parcelize
data class CommunityModel(
    val type:Int,
    val title:String,
    val url:String
):Parcelable
