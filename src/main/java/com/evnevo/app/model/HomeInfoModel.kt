/*
 * One Parcelable value holding banner, reservation, brand and coupon lists, a booking URL and four
 * flags.
 */
package com.evnevo.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * coverBanner is the only nullable property; readers must handle its absence.
 */
@Parcelize
data class HomeInfoModel(
    val banner: ArrayList<Banner>,
    val reservation: ArrayList<BookingModel>,
    val brand: ArrayList<HomeBrandModel>,
    val coupons: ArrayList<CouponModel>,
    val bookingUrl: String,
    val coverBanner: Banner?,
    val isBindCard:Boolean,
    val isShowCardFriendBenefits:Boolean,
    val isShowMemberBenefits:Boolean,
    val isShowGameIcon:Boolean

) : Parcelable
