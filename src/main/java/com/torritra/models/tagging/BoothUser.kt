/*
 * Describes a booth user; _id reads the JSON key "Id", and with no defaults every argument must be
 * passed.
 */
package com.torritra.models.tagging

import json.JsonKey

data class BoothUser(

	@field:JsonKey("Id")
	var _id: String?,

	@field:JsonKey("userId")
	var userId: String?,

	@field:JsonKey("profilePictures")
	var profilePictures: ProfilePicturesX?,

	@field:JsonKey("userName")
	var userName: String?
)
