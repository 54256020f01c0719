/*
 * Immutable activity record; @Parcelize generates the Parcel code, so it can travel in Bundles.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityModel(val id: Long, val title: String, val image: String, val publishAt: String, val soft: Int) : Parcelable
