package com.torritra.models.dorteRex

import wc.b_2

/**
 * Every field is nullable with a null default, so an absent key leaves null; flags like isApproved
 * arrive as Int, not Boolean.
 */
data class CreateQnAQuestionResponse(
	val id: Int? = null,
	@b_2("isAnonymous")
	val isAnonymous: Int? = null,
	@b_2("localCreatedAt")
	val localCreatedAt: Long? = null,
	@b_2("event_id")
	val eventId: Int? = null,
	@b_2("moduleType")
	val moduleType: String? = null,
	@b_2("organiser_id")
	val organiserId: Int? = null,
	@b_2("showOnScreen")
	val showOnScreen: Int? = null,
	@b_2("comment")
	val comment: String? = null,
	@b_2("_id")
	val qnAQuestionId: String? = null,
	@b_2("isApproved")
	val isApproved: Int? = null,
	@b_2("isActive")
	val isActive: Int? = null,
	@b_2("userId")
	val userId: String? = null,
	@b_2("likes")
	val likes: Int? = null
)
