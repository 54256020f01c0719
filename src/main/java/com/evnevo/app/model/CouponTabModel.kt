/*
 * Pairs a numeric state with a display name, passable in a Bundle.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponTabModel(
    val state: Int,
    val name: String
) : Parcelable
