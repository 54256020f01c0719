/*
 * Immutable banner record whose seven fields decide equality; @Parcelize makes it Parcelable.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Banner(val id: Long, val name: String, val imageUrl: String, val url: String, val linkType: Int, val linkId: Long, val imgResId: Int) : Parcelable
