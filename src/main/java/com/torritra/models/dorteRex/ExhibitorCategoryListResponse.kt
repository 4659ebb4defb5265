/*
 * Wraps a Gson-parsed list of ListCategoryItem entries; list is null when absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorCategoryListResponse(
	val id: Int? = null,
	@SerializedName("list")
	val list: List<ListCategoryItem>? = null
)
