/*
 * Gson model of an exhibitor bookmark reply; isActive is Boolean and _id a string.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorBookmarkResponse(
	val id: Int? = null,
	@SerializedName("isActive")
	val isActive: Boolean? = null,
	@SerializedName("_id")
	val _id: String? = null
)
