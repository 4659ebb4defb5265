package com.torritra.models.dorteRex

import wc.b_2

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
