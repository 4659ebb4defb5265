/*
 * Describes a user by first and last name, profile pictures, and the identifier read from the
 * "_id" key.
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

/**
 * The fields are read-only vals, unlike UserData, and each one defaults to null.
 */
data class User(

	@field:JsonKey("firstName")
	val firstName: String? = null,

	@field:JsonKey("lastName")
	val lastName: String? = null,

	@field:JsonKey("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:JsonKey("_id")
	val id: String? = null
):Serializable
