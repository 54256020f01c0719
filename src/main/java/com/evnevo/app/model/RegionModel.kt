/*
 * Describes a named region with a numeric id, a soft value and latitude and longitude coordinates.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegionModel(
    val id: Long,
    val name: String,
    val soft: Int,
    val lat: Double,
    val lng: Double,
) : Parcelable
