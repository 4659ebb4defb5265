package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are var, so an instance can be edited in place after parsing.
 */
data class GroupValueItem(

	@b_2("id")
    var id: String? = null,

	@b_2("team")
    var team: Int? = null,

	@b_2("fieldValue")
    var fieldValue: String? = null
)
