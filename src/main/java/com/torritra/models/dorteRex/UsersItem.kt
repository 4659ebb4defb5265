/*
 * Describes one user record that Gson maps from JSON, and every field is nullable so absent keys
 * still parse.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Only firstName defaults to an empty string, while every other field defaults to null; id reads
 * the _id key and is separate from userId.
 */
data class UsersItem(

	@SerializedName("accessType")
	val accessType: String? = null,

	@SerializedName("firstName")
	val firstName: String? = "",

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("organiser_id")
	val organiserId: String? = null,

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("organisation_name")
	val organisationName: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("email")
	val email: String? = null
)
