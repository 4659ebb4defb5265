/*
 * Holds a user's name, organisation, contact details and picture set, each property nullable with
 * a null default.
 */
package com.torritra.models.weldetec

import json.JsonKey

/**
 * phone and phoneCode are kept as separate strings with nothing here joining them, and unlike
 * TopUsersItem no id property is declared.
 */
data class User(

	@field:JsonKey("firstName")
	val firstName: String? = null,

	@field:JsonKey("lastName")
	val lastName: String? = null,

	@field:JsonKey("organisationName")
	val organisationName: String? = null,

	@field:JsonKey("phone")
	val phone: String? = null,

	@field:JsonKey("profilePictures")
	val profilePictures: ExhibitorAnalyticsProfilePictures? = null,

	@field:JsonKey("phoneCode")
	val phoneCode: String? = null,

	@field:JsonKey("designation")
	val designation: String? = null,

	@field:JsonKey("userName")
	val userName: String? = null,

	@field:JsonKey("email")
	val email: String? = null
)
