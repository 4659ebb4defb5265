/*
 * Gson model holding a thumb string and one read from key "orignal".
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ProfilePictures(

	@SerializedName("thumb") val thumb: String? = null,

	@SerializedName("orignal") val orignal: String? = null
)
