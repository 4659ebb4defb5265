package com.torritra.models.dorteRex

import wc.b_2

/**
 * Each property maps to the JSON key named in its annotation. Every field may be absent, so all
 * default to null except firstName, which defaults to an empty string.
 */
data class UsersItem(

	@b_2("accessType")
	val accessType: String? = null,

	@b_2("firstName")
	val firstName: String? = "",

	@b_2("lastName")
	val lastName: String? = null,

	@b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@b_2("organiser_id")
	val organiserId: String? = null,

	@b_2("groups")
	val groups: List<String>? = null,

	@b_2("_id")
	val id: String? = null,

	@b_2("designation")
	val designation: String? = null,

	@b_2("organisation_name")
	val organisationName: String? = null,

	@b_2("userId")
	val userId: String? = null,

	@b_2("email")
	val email: String? = null
)
