/*
 * Holds two nullable strings from the JSON keys thumb and orignal, both null by default.
 */
package com.torritra.models.joinroom

import json.JsonKey

data class ProfilePictures(

	@field:JsonKey("thumb")
	var thumb: String? = null,

	@field:JsonKey("orignal")
	var orignal: String? = null
)
