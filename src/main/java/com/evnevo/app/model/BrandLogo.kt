/*
 * Pairs a brand id with its logo string; @Parcelize makes it Parcelable.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandLogo(val id: Long, val logo: String) : Parcelable
