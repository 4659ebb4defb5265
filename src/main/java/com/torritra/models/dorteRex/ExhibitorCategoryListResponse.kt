package com.torritra.models.dorteRex

import wc.b_2

/**
 * list stays null, not empty, when the key is missing.
 */
data class ExhibitorCategoryListResponse(
	val id: Int? = null,
	@b_2("list")
	val list: List<ListCategoryItem>? = null
)
