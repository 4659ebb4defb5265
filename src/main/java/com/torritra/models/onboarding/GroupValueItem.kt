package com.torritra.models.onboarding

import wc.b_2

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
