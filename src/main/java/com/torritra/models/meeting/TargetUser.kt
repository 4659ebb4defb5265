/*
 * Holds the user a meeting targets, with the same name, picture, group, designation and
 * organisation keys that Gson maps from JSON.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nullable defaults leave absent keys null, and Serializable lets the object be written with Java
 * serialization.
 */
data class TargetUser(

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
) :Serializable
