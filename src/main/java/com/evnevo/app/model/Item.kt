/*
 * A Parcelable entry whose like flag is also exposed through an observable LiveData.
 */
package com.evnevo.app.model

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Item(
    val id: String, val title: String, val intro: String,
    val content: String, val like: Boolean = false
) : Parcelable {
    /**
     * Not parcelled; it is seeded lazily from like, so an unparcelled copy starts again from the
     * constructor value.
     */
    @IgnoredOnParcel
    val likeLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(like) }
}
