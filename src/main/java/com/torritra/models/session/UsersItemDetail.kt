/*
 * Holds a user detail record read from JSON, with the same keys as UsersItem but pictures typed as
 * ProfilePicturesDetail.
 */
package com.torritra.models.session

import json.JsonKey

/**
 * Each property defaults to null, so a missing key leaves that property null.
 */
data class UsersItemDetail(

	@field:JsonKey("firstName")
	val firstName: String? = null,

	@field:JsonKey("lastName")
	val lastName: String? = null,

	@field:JsonKey("profilePictures")
	val profilePictures: ProfilePicturesDetail? = null,

	@field:JsonKey("organiser_id")
	val organiserId: Int? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("designation")
	val designation: String? = null,

	@field:JsonKey("organisation_name")
	val organisationName: String? = null,

	@field:JsonKey("email")
	val email: String? = null

)
