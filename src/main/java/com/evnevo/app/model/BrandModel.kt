/*
 * Immutable brand record of id, name and logo, Parcelable through @Parcelize.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandModel(
        val id: Long,
        val name: String,
        val logo: String
) : Parcelable
