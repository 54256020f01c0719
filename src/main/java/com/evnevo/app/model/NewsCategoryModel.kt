package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsCategoryModel(
    val id: Long,
    val name: Name,
    @SerializedName("parent_id")
    val parentId: Long,
    val sort: Int
) : Parcelable {
    // Falls back to the English name when the Traditional Chinese one is missing or empty.
    val displayName: String
        get() = if (name.zhTW.isNullOrEmpty()) name.en else name.zhTW
}
