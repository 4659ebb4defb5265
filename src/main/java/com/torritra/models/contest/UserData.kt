/*
 * Describes a user profile with name, pictures, designation and organisation name, plus two
 * separate identifiers from "user_id" and "_id".
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

/**
 * The fields are mutable vars, so an instance can be changed after it is built, and every field
 * defaults to null.
 */
data class UserData(

	@field:JsonKey("firstName")
	var firstName: String? = null,

	@field:JsonKey("lastName")
	var lastName: String? = null,

	@field:JsonKey("user_id")
	var userId: String? = null,

	@field:JsonKey("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@field:JsonKey("_id")
	var id: String? = null,
	@field:JsonKey("designation")
	var designation: String? = null,
	@field:JsonKey("organisation_name")
	var organisationName: String? = null
):Serializable
