/*
 * Maps a user's first name, last name, pictures and _id JSON keys to nullable fields.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * The _id key fills id, and profilePictures is read as ProfilePicturesPoll.
 */
data class User(
	@SerializedName("firstName") val firstName: String? = null,
	@SerializedName("lastName") val lastName: String? = null,
	@SerializedName("profilePictures") val profilePictures: ProfilePicturesPoll? = null,
	@SerializedName("_id") val id: String? = null,
)
