/*
 * Push notification record read from JSON through Gson names and parcelable for passing between
 * components. It carries target, type and coupon or questionnaire flags, plus checks for read
 * state and image presence.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("isRead")
        var isRead: Int = 1,
        @SerializedName("listImageUrl")
        val listImageUrl: String,
        @SerializedName("pushType")
        val pushType: Int,
        @SerializedName("smallBellId")
        val smallBellId: Int,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("subTitle")
        val subTitle: String,
        @SerializedName("targetValue")
        val targetValue: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("isQuestionnairePush")
        val isQuestionnairePush: Boolean,
        @SerializedName("couponDirectPush")
        val couponDirectPush: Boolean
) : Parcelable {
        // Gson may leave listImageUrl null despite its declared type.
        fun hasListImageUrl(): Boolean = listImageUrl != null && listImageUrl.isNotEmpty()

        /**
         * Only an isRead of exactly 0 means unread; the default 1, or any other value, counts as
         * read.
         */
        fun isUnread() = isRead == 0

}
