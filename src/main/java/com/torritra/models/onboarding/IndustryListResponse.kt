/*
 * Holds three JSON lists: interests, industry and lookingFor. Any list, or any item in it, may be
 * null.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class IndustryListResponse(

	@JsonKey("interests")
	val interests: List<IndustryItem?>? = null,

	@JsonKey("industry")
	val industry: List<IndustryItem?>? = null,

	@JsonKey("lookingFor") val lookingFor: List<IndustryItem?>? = null
)
