package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as b_2

/**
 * Keeps both the numeric id and the string _id key separately.
 */
data class ExhibitorBookmarkResponse(
	val id: Int? = null,
	@b_2("isActive")
	val isActive: Boolean? = null,
	@b_2("_id")
	val _id: String? = null
)
