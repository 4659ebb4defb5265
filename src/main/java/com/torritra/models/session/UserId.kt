/*
 * Holds a user's names, ids, organisation and profile pictures read from JSON, with
 * ProfilePictures coming from the dorteRex models package.
 */
package com.torritra.models.session

import com.torritra.models.dorteRex.ProfilePictures
import json.JsonKey

/**
 * The user_id and _id keys fill two separate properties, and any absent key leaves null.
 */
data class UserId(

	@field:JsonKey("firstName")
	val firstName: String? = null,

	@field:JsonKey("lastName")
	val lastName: String? = null,

	@field:JsonKey("user_id")
	val userId: String? = null,

	@field:JsonKey("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("organisation_name")
	val organisationName: String? = null
)
