/*
 * Holds the profile fields sent as a JSON body, with Gson mapping each property to the key named
 * in its SerializedName annotation.
 */
package com.evnevo.app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers can use named arguments to set only
 * the fields they have; sex is the one numeric field.
 */
data class SaveProfileRequestBody(
    @field:SerializedName("addr")
    val addr: String? = null,

    @field:SerializedName("birthday")
    val birthday: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("firstName")
    val firstName: String? = null,

    @field:SerializedName("lastName")
    val lastName: String? = null,

    @field:SerializedName("logoUrl")
    val logoUrl: String? = null,

    @field:SerializedName("mobile")
    val mobile: String? = null,

    @field:SerializedName("region")
    val region: String? = null,

    @field:SerializedName("regionZip")
    val regionZip: String? = null,

    @field:SerializedName("sex")
    val sex: Int? = null,

    @field:SerializedName("zip")
    val zip: String? = null,

    @field:SerializedName("zipCode")
    val zipCode: String? = null
)
