/*
 * Holds min and max bounds, which Gson reads as nullable strings rather than numbers.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class Length(

	@SerializedName("min")
	val min: String? = null,

	@SerializedName("max")
	val max: String? = null
) {
	override fun toString(): String {
		return "Length(min=$min, max=$max)"
	}
}
