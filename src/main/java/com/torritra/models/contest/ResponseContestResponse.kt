/*
 * Holds one page of contest responses mapped from JSON, along with the page total and like and
 * comment counts.
 */
package com.torritra.models.contest

import json.JsonKey

/**
 * Every field is nullable and defaults to null, and entries inside the list may themselves be
 * null.
 */
data class ResponseContestResponse(

	@field:JsonKey("totalPages")
	val totalPages: Int? = null,

	@field:JsonKey("list")
	val responseContestList: List<ResponseContestItem?>? = null,

	@field:JsonKey("likes")
	val likes: Int? = null,

	@field:JsonKey("commentCount")
	val commentCount: Int? = null
)
