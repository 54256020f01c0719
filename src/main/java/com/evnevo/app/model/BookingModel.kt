/*
 * Immutable booking record, all String fields except an Int state; @Parcelize generates its Parcel
 * code.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingModel(val id: String, val name: String, val address: String, val time: String, val num: String, val image: String, val logo: String, val state: Int) :
        Parcelable
