/*
 * Holds lounge configuration values: slotDuration, an exhibitor meetings limit, a video provider
 * and on/off flags.
 */
package com.torritra.models.lounge

import json.JsonKey

/**
 * isLoungeOn and isExhibitorLoungeOn are typed as String rather than Boolean, and id is tagged
 * with the capitalised key Id.
 */
data class LoungeSettings(

	@JsonKey("slotDuration")
	val slotDuration: Int? = null,

	@JsonKey("isExhibitorLoungeOn")
	val isExhibitorLoungeOn: String? = null,

	@JsonKey("adminLoungeVideoProvider")
	val adminLoungeVideoProvider: String? = null,

	@JsonKey("exhibitorMeetingsLimit")
	val exhibitorMeetingsLimit: Int? = null,

	@JsonKey("Id")
	val id: String? = null,

	@JsonKey("isLoungeOn")
	val isLoungeOn: String? = null
)
