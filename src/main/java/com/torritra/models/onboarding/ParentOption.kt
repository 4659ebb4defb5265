/*
 * Pairs a mutable optionId with a mutable name, both nullable JSON fields.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class ParentOption(

	@JsonKey("optionId")
	var optionId: String? = null,

	@JsonKey("name")
	var name: String? = null

)
