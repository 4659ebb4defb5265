/*
 * Holds the value given for a field id, with a team number; every property is mutable.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class GroupValueItem(

	@SerializedName("id")
    var id: String? = null,

	@SerializedName("team")
    var team: Int? = null,

	@SerializedName("fieldValue")
    var fieldValue: String? = null
)
