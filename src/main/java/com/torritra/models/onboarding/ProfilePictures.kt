/*
 * Holds two picture strings, thumb and orignal, read from JSON keys of those names.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class ProfilePictures(

	@JsonKey("thumb")
	var thumb: String? = null,

	@JsonKey("orignal")
	var orignal: String? = null
)
