/*
 * Holds two nullable strings, thumb and orignal, which Gson reads under the same JSON keys.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class ProfilePictures(

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("orignal")
	val orignal: String? = null
) {
	override fun toString(): String {
		return "ProfilePictures(thumb=$thumb, orignal=$orignal)"
	}
}
