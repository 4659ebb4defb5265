package com.torritra.models.dorteRex

import wc.b_2

/**
 * The annotation maps "_id" to id; every absent field stays null.
 */
data class User(
	@b_2("firstName") val firstName: String? = null,
	@b_2("lastName") val lastName: String? = null,
	@b_2("profilePictures") val profilePictures: ProfilePicturesPoll? = null,
	@b_2("_id") val id: String? = null,
)
