/*
 * Groups one lounge table with its lounge settings and an apiCurrentMilli value; every field
 * defaults to null.
 */
package com.torritra.models.lounge

import json.JsonKey

/**
 * Only id has no JsonKey tag.
 */
data class LoungePeopleResponse(

    val id: Int? = null,

    @JsonKey("loungeTable")
    val loungeTable: LoungeTable? = null,

    @JsonKey("apiCurrentMilli")
    val apiCurrentMilli: Long? = null,

	@JsonKey("loungeSettings")
	val loungeSettings: LoungeSettings? = null
)
