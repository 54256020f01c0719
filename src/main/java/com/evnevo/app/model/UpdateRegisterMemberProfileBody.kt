/*
 * Holds a smaller set of profile fields for a JSON body, which Gson maps through SerializedName.
 */
package com.evnevo.app.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a caller can create an empty instance and assign fields later; any field
 * left unset stays null.
 */
data class UpdateRegisterMemberProfileBody(

    @SerializedName("birthday")
	var birthday: String? = null,

    @SerializedName("firstName")
	var firstName: String? = null,

    @SerializedName("lastName")
	var lastName: String? = null,

    @SerializedName("regionZip")
	var regionZip: String? = null,

    @SerializedName("sex")
	var sex: Int? = null,

    @SerializedName("zipCode")
    var zipCode: String? = null
)
