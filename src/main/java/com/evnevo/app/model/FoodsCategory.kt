/*
 * Parcelable pairing of a URL string with a note.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FoodsCategory(
        val url: String,
        val note: String
):Parcelable
