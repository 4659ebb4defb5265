/*
 * Gson model of an exhibitor picture, holding thumb and orignal strings from same-named JSON keys.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorDetailProfilePicture(
	@SerializedName("thumb")
	val thumb: String? = null,
	@SerializedName("orignal")
	val orignal: String? = null
)
