/*
 * Holds two picture strings that Gson reads from the JSON keys "thumb" and "orignal".
 */
package com.torritra.models.lounge

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfilePictures(

	@field:SerializedName("thumb")
	var thumb: String? = null,

	@field:SerializedName("orignal")
	var orignal: String? = null
) : Serializable
