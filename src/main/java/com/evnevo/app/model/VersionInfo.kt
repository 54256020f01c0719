/*
 * Describes an app version entry that can be passed between components as a Parcelable.
 */
package com.evnevo.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
open class VersionInfo(
    open var content: String = "",
    open var url: String = "",
    open var version: String = "",
    open var id: Long? = null,
    open var os: Int? = null,
    open var isForce: Boolean = false,
    open var isUpdate: Boolean = false
) : Parcelable
