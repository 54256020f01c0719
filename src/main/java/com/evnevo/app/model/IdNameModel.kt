/*
 * Pairs a numeric id with a name as a Parcelable value.
 */
package com.evnevo.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdNameModel(
    val id: Long,
    val name: String
) : Parcelable
