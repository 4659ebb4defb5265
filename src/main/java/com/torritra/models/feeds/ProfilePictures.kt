/*
 * Two nullable picture strings read from the "thumb" and "orignal" keys; Serializable because
 * UserId embeds it.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProfilePictures(

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("orignal")
	val orignal: String? = null
) : Serializable
