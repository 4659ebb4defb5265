/*
 * Holds one feed entry as a serializable data class whose properties are filled from JSON keys,
 * covering plain posts, images, videos, polls and introduction templates in one shape. Every
 * property is nullable with a null default, so any subset of keys can be present. A few properties
 * are var, so likes, votes, poll options and results, interest and position can be updated in
 * place.
 */
package com.torritra.models.feeds

import java.io.Serializable
import java.util.HashMap
import json.JsonKey

data class FeedItem(

	val primaryKeyID: Int? = null,

	@field:JsonKey("localCreatedAt")
	val localCreatedAt: Long? = null,

	@field:JsonKey("videoSubType")
	val videoSubType: String? = null,

	@field:JsonKey("likedBy")
	val likedBy: List<LikedByItem>? = null,

	@field:JsonKey("likeCount")
	var likeCount: Int? = null,

	@field:JsonKey("video")
	val video: String? = null,

	@field:JsonKey("isActive")
	val isActive: Int? = null,

	@field:JsonKey("hbUserId")
	val hbUserId: Int? = null,

	@field:JsonKey("createdAt")
	val createdAt: String? = null,

	@field:JsonKey("restLikeCount")
	val restLikeCount: Int? = null,

	@field:JsonKey("totalVotes")
	var totalVotes: Int? = null,

	@field:JsonKey("imageUrl")
	val imageUrl: String? = null,

	@field:JsonKey("isApproved")
	val isApproved: String? = null,

	@field:JsonKey("info")
	val info: String? = null,

	@field:JsonKey("likes")
	val likes: Int? = null,

	@field:JsonKey("eventId")
	val eventId: Int? = null,

	@field:JsonKey("image")
	val image: Image? = null,

	@field:JsonKey("isPinned")
	val isPinned: Int? = null,

	@field:JsonKey("isLiked")
	var isLiked: Boolean? = null,

	@field:JsonKey("userId")
	val userId: String? = null,

	@field:JsonKey("commentCount")
	val commentCount: Int? = null,

	@field:JsonKey("organiserId")
	val organiserId: Int? = null,

	@field:JsonKey("imageSubType")
	val imageSubType: String? = null,

	@field:JsonKey("feedType")
	val feedType: String? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("option")
	var option: List<OptionItem>? = null,
	@field:JsonKey("result")
	var result: HashMap<String, Double>? = null,

	@field:JsonKey("pollQuestion")
	val pollQuestion: String? = null,

	@field:JsonKey("pollType")
	val pollType: String? = null,

	@field:JsonKey("pollStartMilli")
	val pollStartMilli: Long? = null,

	@field:JsonKey("pollEndMilli")
	val pollEndMilli: Long? = null,

	@field:JsonKey("feed_introduction_template")
	val feedIntroductionTemplate: String? = null,

	@field:JsonKey("isTemplateType")
	val isTemplateType: String? = null,

	@field:JsonKey("introType")
	val introType: String? = null,

	@field:JsonKey("title")
	val title: String? = null,

	@field:JsonKey("description")
	val description: String? = null,
	@field:JsonKey("isIntrested")
	var isIntrested: String? = null,
	var position: Int? = null,
) : Serializable
