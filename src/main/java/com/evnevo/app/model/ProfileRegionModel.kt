/*
 * Region node parsed from JSON whose children nest sub-regions into a tree; it is Parcelable and
 * can be listed as a PickerItem.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import picker.PickerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileRegionModel(
    @SerializedName("children")
    val children: List<ProfileRegionModel>? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable, PickerItem {
    /**
     * A null description displays as an empty string.
     */
    override fun getDisplayName(): String = description.orEmpty()
}
