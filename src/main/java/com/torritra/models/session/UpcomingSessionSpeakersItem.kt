/*
 * Holds one speaker entry of an upcoming session read from JSON, each property bound to its key
 * through JsonKey on the backing field.
 */
package com.torritra.models.session

import json.JsonKey

/**
 * Absent keys leave null; dominantColor is typed Any? and so takes any JSON value type.
 */
data class UpcomingSessionSpeakersItem(

	@field:JsonKey("name")
	val name: String? = null,

	@field:JsonKey("id")
	val id: String? = null,

	@field:JsonKey("isBookmark")
	val isBookmark: String? = null,

	@field:JsonKey("dominantColor")
	val dominantColor: Any? = null,

	@field:JsonKey("organiserId")
	val organiserIdUpcoming: Int? = null,

	@field:JsonKey("shortDescription")
	val shortDescriptionUpcoming: String? = null,

	@field:JsonKey("profileImg")
	val profileImgUpcoming: String? = null,

	@field:JsonKey("agendaId")
	val agendaIdUpcoming: Int? = null,
)
