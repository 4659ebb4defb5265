/*
 * A Serializable user record read by Gson, mapping the JSON "_id" key to id and nesting
 * ProfilePictures; every field is nullable, so absent keys stay null.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserId(
	@SerializedName("firstName")
	val firstName: String? = null,
	@SerializedName("lastName")
	val lastName: String? = null,
	@SerializedName("organisationName")
	val organisationName: String? = null,
	@SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,
	@SerializedName("_id")
	val id: String? = null,
	@SerializedName("designation")
	val designation: String? = null,
	@SerializedName("hbUserId")
	val hbUserId: String? = null
) : Serializable
