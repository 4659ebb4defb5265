/*
 * Carries the optional fields of a question and answer request, each bound to a JSON key through
 * JsonKey.
 */
package com.torritra.models.dorteRex

import json.JsonKey

/**
 * All fields are mutable and default to null. The ids and flags typed Any? accept values of any
 * type. currentPage (Int) and current_page (Any?) sit side by side under separate JSON keys.
 */
data class QnARequest(

	@JsonKey("moduleType")
	var moduleType: String? = null,

	@JsonKey("question")
	var question: String? = null,

	@JsonKey("moduleId")
	var moduleId: Any? = null,

	@JsonKey("isAnonymous")
	var isAnonymous: Any? = null,

	@JsonKey("questionId")
	var questionId: String? = null,

	@JsonKey("answer")
	var answer: String? = null,

	@JsonKey("action")
	var action: Int? = null,

	@JsonKey("status")
	var status: Int? = null,

	@JsonKey("sort")
	var sort: Int? = null,

	@JsonKey("limit")
	var limit: Int? = null,

	@JsonKey("currentPage")
	var currentPage: Int? = null,

	@JsonKey("isUpvote")
	var isUpvote: Any? = null,

	@JsonKey("feedId")
	var feedId: Any? = null,

	@JsonKey("agenda_id")
	var agenda_id: Any? = null,

	@JsonKey("current_page")
	var current_page: Any? = null,

	@JsonKey("commentId")
	var commentId: Any? = null,

	@JsonKey("channelId")
	var channelId: Any? = null,

	@JsonKey("id")
	var id: String? = null
)
