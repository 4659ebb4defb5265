/*
 * Holds the reply to creating a Q&A question, filled by Gson from JSON; every property is nullable
 * with a null default, so an absent key leaves null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isAnonymous, showOnScreen, isApproved and isActive arrive as Int, not Boolean; the
 * string _id maps to qnAQuestionId, separate from the numeric id.
 */
data class CreateQnAQuestionResponse(
	val id: Int? = null,
	@SerializedName("isAnonymous")
	val isAnonymous: Int? = null,
	@SerializedName("localCreatedAt")
	val localCreatedAt: Long? = null,
	@SerializedName("event_id")
	val eventId: Int? = null,
	@SerializedName("moduleType")
	val moduleType: String? = null,
	@SerializedName("organiser_id")
	val organiserId: Int? = null,
	@SerializedName("showOnScreen")
	val showOnScreen: Int? = null,
	@SerializedName("comment")
	val comment: String? = null,
	@SerializedName("_id")
	val qnAQuestionId: String? = null,
	@SerializedName("isApproved")
	val isApproved: Int? = null,
	@SerializedName("isActive")
	val isActive: Int? = null,
	@SerializedName("userId")
	val userId: String? = null,
	@SerializedName("likes")
	val likes: Int? = null
)
