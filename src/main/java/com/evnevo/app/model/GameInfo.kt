/*
 * Parcelable game record that Gson fills from JSON, each SerializedName fixing the JSON key for
 * its field. Every field except id and activityNum has an empty-string or zero default, so a
 * record can be constructed in Kotlin with just those two values.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GameInfo(
        @SerializedName("id")
        var id: Long,
        @SerializedName("bannerImage")
        val bannerImage: String = "",
        @SerializedName("activityTime")
        val activityTime: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("introduce")
        val introduce: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("conditionTypeStr")
        val conditionTypeStr: String = "",
        @SerializedName("activityNum")
        val activityNum: Int,
        @SerializedName("gameNum")
        val gameNum: Int = 0,
        @SerializedName("conditionType")
        val conditionType: Int = 0,
        @SerializedName("conditionValue")
        val conditionValue: Int = 0,
        @SerializedName("content")
        val content: String = ""
) : Parcelable {
        /**
         * Appends the 次 suffix to gameNum; for example, gameNum 3 yields "3次".
         */
        fun getGameNumLabel(): String {
                return "${gameNum}次"
        }
}
