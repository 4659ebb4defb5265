/*
 * Gson model with the same thumb and orignal string fields as ActiveUserProfilePictures; any
 * missing key leaves its field null.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorAnalyticsProfilePictures(

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("orignal")
	val orignal: String? = null
)
