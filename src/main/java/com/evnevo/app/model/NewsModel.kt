/*
 * Parcelable news item holding its id, title, tag list, publish date, and thumbnail and original
 * strings.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsModel(
        val id: Long,
        val title: String,
        val tags: ArrayList<String>,
        val publishDate: String,
        val thumbnail: String,
        val original: String
) : Parcelable
