/*
 * Immutable parcelable value holding a title, intro text and two image references.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Welcome(
    val title: String,
    val intro: String,
    val img: String,
    val imgResId: Int
) : Parcelable
