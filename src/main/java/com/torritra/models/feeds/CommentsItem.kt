/*
 * Models one comment decoded from JSON, including its author, likes, answer and metadata blocks.
 * Most fields are nullable with defaults, and the class implements java.io.Serializable so
 * instances can pass through Java serialization.
 */
package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocksResponse
import java.io.Serializable
import json.JsonKey

data class CommentsItem(
    @JsonKey("reports")
    val reports: String? = null,

    @JsonKey("is_active")
    val isActiveValue: String? = null,

    @JsonKey("localCreatedAt")
    val localCreatedAt: Long? = null,

    @JsonKey("isActive")
    val isActive: Int? = null,

    @JsonKey("feed_screen")
    val feedScreen: String? = null,

    @JsonKey("createdAt")
    val createdAt: String? = null,

    @JsonKey("event_id")
    val eventId: String? = null,

    @JsonKey("feedId")
    val feedId: String? = null,

    @JsonKey("big_screen")
    val bigScreen: String? = null,

    @JsonKey("is_anonymous")
    val isAnonymous: String? = null,

    @JsonKey("__v")
    val V: Int? = null,

    @JsonKey("organiser_id")
    val organiserId: Int? = null,

    @JsonKey("comment")
    val comment: String? = null,

    @JsonKey("_id")
    val id: String? = null,

    @JsonKey("isApproved")
    val isApproved: Any? = null,

    @JsonKey("user")
    val user: UserResponseVo? = null,

    @JsonKey("likes")
    var likes: Int? = null,

    @JsonKey("answer")
    var answer: String? = "",
    @JsonKey("answeredBy")
    var answeredBy: String? = null,
    @JsonKey("isLiked")
    var isLiked: String? = null,

    @JsonKey("contestId")
    val contestId: String? = null,

    @JsonKey("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf(),

    var isQnAHighlighted: Boolean = false
) : Serializable
