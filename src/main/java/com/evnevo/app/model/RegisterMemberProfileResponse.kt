/*
 * Gson fills this Parcelable from a registration reply, reading the JSON key data into memberInfo.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so a reply missing a key leaves that property null.
 */
@Parcelize
data class RegisterMemberProfileResponse(
    @SerializedName(value = "data")
    val memberInfo: DataInfo? = null,
    @SerializedName(value = "isCompletionData")
    val isCompletionData: Boolean? = null,
    @SerializedName(value = "isNewMember")
    val isNewMember: Boolean? = null
) : Parcelable
