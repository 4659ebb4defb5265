/*
 * Gson-mapped user profile holding name, location, organisation and about text, all nullable and
 * null by default; profile pictures nest as a ProfilePictures object.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * The identifier is read from the capitalised JSON key "Id", so a lowercase "id" in the payload
 * leaves id null.
 */
data class User(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("organisationName")
	val organisationName: String? = null,

	@SerializedName("website")
	val website: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("about")
	val about: String? = null,

	@SerializedName("Id")
	val id: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("state")
	val state: String? = null
)
