/*
 * Holds min and max bounds as strings, both mutable and nullable.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class Length(

	@JsonKey("min")
	var min: String? = null,

	@JsonKey("max")
	var max: String? = null
)
