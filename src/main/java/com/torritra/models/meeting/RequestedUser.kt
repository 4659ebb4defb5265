/*
 * Holds a user's name, profile pictures, groups, designation and organisation, which Gson fills
 * from the JSON keys that the annotations name.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null.
 */
data class RequestedUser(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@SerializedName("groups")
	val groups: List<String>? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("organisation_name")
	val organisationName: String? = null
): Serializable
