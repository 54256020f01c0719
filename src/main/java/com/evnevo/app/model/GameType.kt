/*
 * Gson-mapped Parcelable pair of an integer key with its string value.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GameType(
        @SerializedName("key")
        val key: Int,
        @SerializedName("value")
        val value: String
) : Parcelable
