/*
 * Holds profile fields that Gson maps by their serialized names and Parcelize lets travel in a
 * Bundle.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class DataInfo(
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("regionZip")
    val regionZip: String? = null,
    @SerializedName("sex")
    val sex: Int? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null
) : Parcelable
