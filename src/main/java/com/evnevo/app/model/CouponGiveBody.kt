package com.evnevo.app.model

import com.google.gson.annotations.SerializedName

//卡券赠送
data class CouponGiveBody(
    @SerializedName("couponId")
    val couponId:Long=0,//卡券id
    @SerializedName("mobile")
    val mobile:String=""//手机号
)
