/*
 * Holds one session item's metadata as read from JSON: each property is bound to a wire key
 * through @JsonKey, and every property has a default, so a partial payload still yields an
 * instance. The same class carries poll, feed, chat, reaction and user fields, and which ones are
 * filled depends on the item's kind.
 */
package com.torritra.models.session

import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.ReactionsItem
import json.JsonKey

/**
 * The flags isPinned, isActive, isAnonymous and isLiked are Strings, so callers compare text, not
 * booleans. The Any-typed fields (pollQuestionLang, userId, pollResultApi, likedBy entries) keep
 * whatever shape the JSON gave them. Most defaults are null, but mediaId and mediaProvider default
 * to an empty string, mBlocks to an empty list and totalHits to 0. Callers therefore need no null
 * check on those four. The keys localCreatedAt and localCreatdAt fill two separate properties.
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the var ones. Changing result, selectedOptions or mBlocks after storing an instance in
 * a hash-based collection changes its hash.
 */
data class Meta(

    @JsonKey("pollQuestionLang")
    val pollQuestionLang: Any? = null,
    @JsonKey("localCreatedAt")
    val localCreatedAt: Long? = null,
    @JsonKey("pollType")
    val pollType: String? = null,
    @JsonKey("userId")
    val userId: Any? = null,
    @JsonKey("isShowPollReuslt")
    val isShowPollReuslt: String? = null,
    @JsonKey("result")
    var result: HashMap<String, Any>? = null,
    @JsonKey("feedType")
    val feedType: String? = null,
    @JsonKey("organiser_id")
    val organiserId: Int? = null,
    @JsonKey("selectedOptions")
    var selectedOptions: HashMap<String, String>? = null,
    @JsonKey("sessionPollStatusType")
    val sessionPollStatusType: String? = null,
    @JsonKey("_id")
    val id: String? = null,
    @JsonKey("pollQuestion")
    val pollQuestion: String? = null,
    @JsonKey("option")
    val option: List<GetOptionItem>? = null,
    @JsonKey("totalHits")
    val totalHits: Int?=0,
    @JsonKey("poll_result")
    var pollResultApi : Any? = null,
    @JsonKey("localCreatdAt")
    val localCreatdAt: Long? = null,
    @JsonKey("profilePictures")
    val profilePictures: com.torritra.models.dorteRex.ProfilePictures? = null,
    @JsonKey("likeCount")
    val likeCount: Int? = null,
    @JsonKey("likedBy")
    val likedBy: List<Any>? = null,
    @JsonKey("isPinned")
    val isPinned: String? = null,
    @JsonKey("isPanelChat")
    val isPanelChat: String? = null,
    @JsonKey("isActive")
    val isActive: String? = null,
    @JsonKey("createdAtMilli")
    val createdAtMilli: Long? = null,
    @JsonKey("updatedAtMilli")
    val updatedAtMilli: Long? = null,
    @JsonKey("event_id")
    val eventId: Int? = null,
    @JsonKey("agenda_id")
    val agendaId: Int? = null,
    @JsonKey("firstName")
    val firstName: String? = null,
    @JsonKey("lastName")
    val lastName: String? = null,
    @JsonKey("message")
    val message: String? = null,
    @JsonKey("mediaId")
    var mediaId: String = "",
    @JsonKey("mediaProvider")
    var mediaProvider: String = "",
    @JsonKey("mediaType")
    var mediaType: String? = null,
    @JsonKey("userType")
    val userType: String? = null,
    @JsonKey("reactions")
    val reactions: ArrayList<ReactionsItem>? = null,
    @JsonKey("__v")
    val v: Int? = null,

    @JsonKey("userReaction")
    val userReaction: ArrayList<Int>? = null,

    @JsonKey("big_screen")
    val bigScreen: String? = null,

    @JsonKey("is_anonymous")
    val isAnonymous: String? = null,

    @JsonKey("likes")
    val likes: Int? = null,

    @JsonKey("reports")
    val reports: String? = null,

    @JsonKey("comment")
    val comment: String? = null,

    @JsonKey("feedId")
    val feedId: String? = null,

    @JsonKey("user")
    val user: UserResponseVo? = null,

    @JsonKey("target_user")
    val targetUser: String? = null,

    @JsonKey("isLiked")
    val isLiked: String? = null,

    @JsonKey("answer")
    val answer: String? = null,

    @JsonKey("answeredBy")
    val answeredBy: String? = null,


    @JsonKey("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf(),

    )
