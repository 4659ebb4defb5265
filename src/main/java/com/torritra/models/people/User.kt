package com.torritra.models.people

import wc.b_2

/**
 * The payload key for id is "Id" with a capital I, unlike every other key here, so renaming it to
 * match breaks the mapping. Every field defaults to null and may be absent.
 */
data class User(

	@b_2("firstName")
	val firstName: String? = null,

	@b_2("lastName")
	val lastName: String? = null,

	@b_2("country")
	val country: String? = null,

	@b_2("organisationName")
	val organisationName: String? = null,

	@b_2("website")
	val website: String? = null,

	@b_2("gender")
	val gender: String? = null,

	@b_2("city")
	val city: String? = null,

	@b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@b_2("about")
	val about: String? = null,

	@b_2("Id")
	val id: String? = null,

	@b_2("designation")
	val designation: String? = null,

	@b_2("state")
	val state: String? = null
)
