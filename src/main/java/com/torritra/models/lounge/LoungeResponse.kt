/*
 * Holds a list of lounge table items with their count, totalPages and an apiCurrentMilli value.
 */
package com.torritra.models.lounge

import json.JsonKey

/**
 * id is mutable and has no JsonKey tag, unlike the read-only properties below; list elements may
 * themselves be null.
 */
data class LoungeResponse(

	var id:Int? = null,

	@JsonKey("apiCurrentMilli")
	val apiCurrentMilli: Long? = null,


	@JsonKey("loungeTables")
	val loungeTables: List<LoungeTablesItem?>? = null,


	@JsonKey("loungeTablesCount")
	val loungeTablesCount: Int? = null,


	@JsonKey("totalPages")
	val totalPages: Int? = null
)
