/*
 * Holds one label as an en and a zhTW string, and is Parcelable.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Name(
    val en: String,
    val zhTW: String
) : Parcelable
