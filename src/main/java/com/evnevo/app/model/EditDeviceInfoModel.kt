/*
 * Parcelable value object carrying a device's id, token, type code and edit-type code.
 */
package com.evnevo.app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditDeviceInfoModel(
        val deviceId: String,
        val deviceToken: String,
        val deviceType: Int,
        val editType: Int
) : Parcelable
