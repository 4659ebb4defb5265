package com.torritra.models.meeting

import wc.b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still maps.
 * Serializable lets instances be passed whole between components.
 */
data class RequestedUser(

	@b_2("firstName")
	val firstName: String? = null,

	@b_2("lastName")
	val lastName: String? = null,

	@b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@b_2("groups")
	val groups: List<String>? = null,

	@b_2("designation")
	val designation: String? = null,

	@b_2("organisation_name")
	val organisationName: String? = null
): Serializable
