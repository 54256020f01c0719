/*
 * Parcelable record holding a numeric id and an image string.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeBrandModel(
        val id : Long,
        val image : String
):Parcelable
