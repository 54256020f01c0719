/*
 * Gson maps a point-history entry from JSON by field name, and the model builds a signed display
 * string from operate and point on every read.
 */
package com.evnevo.app.model

import com.google.gson.annotations.SerializedName
import com.evnevo.app.utils.AppUtils

data class PointRecordModel(
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("operate")
        val operate: String? = null,
        @SerializedName("operateTime")
        val operateTime: String? = null,
        @SerializedName("point")
        val point: String? = null,
) {
    // Reading always yields the signed, formatted point; assigned values are stored but not returned.
    var pointStr: String? = null
        get() {
            // An operate starting with "income" gets "+" and anything else gets "-". For example,
            // "income" with point "50" gives "+" plus the formatted 50. A null operate throws.
            return if (operate!!.startsWith("income")) {
                "+" + AppUtils.formatNumberString(point, false)
            } else {
                "-" + AppUtils.formatNumberString(point, false)
            }
        }
}
