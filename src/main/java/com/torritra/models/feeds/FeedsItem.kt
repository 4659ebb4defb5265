/*
 * Holds one feed entry that Gson fills from JSON by the `@SerializedName` keys, and implements
 * `Serializable` so the whole object, including its nested types, can go through Java
 * serialization. One flat class carries fields for several kinds of entry: media, polls, intro
 * templates and like or comment counters. A given entry fills only some of these fields, so almost
 * every field is nullable and readers must null-check it. The `var` fields can be changed after
 * parsing, for example a like count or poll votes.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.MetaBlocksResponse
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys missing from the JSON then keep their defaults: null for most fields and an empty `mBlocks`
 * list. The generated `equals` and `hashCode` cover every parameter, mutable ones included.
 * Changing `likeCount`, `isLiked` or `position` after the item is stored in a hash-based
 * collection therefore changes its hash, and lookups for that item can fail.
 */
data class FeedsItem(
    // Primary Key not in API
    val primaryKeyID: Int? = null,

    // Local Created Time
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,

    // Common
    @SerializedName("videoSubType")
    val videoSubType: String? = null,

    @SerializedName("likedBy")
    val likedBy: List<LikedByItem>? = null,

    @SerializedName("likeCount")
    var likeCount: Int? = null,

    @SerializedName("video")
    val video: String? = null,

    @SerializedName("isActive")
    val isActive: Int? = null,

    @SerializedName("hbUserId")
    val hbUserId: Int? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("restLikeCount")
    val restLikeCount: Int? = null,

    @SerializedName("totalVotes")
    var totalVotes: Int? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("isApproved")
    val isApproved: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("likes")
    val likes: Int? = null,

    @SerializedName("eventId")
    val eventId: Int? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("isPinned")
    val isPinned: Int? = null,

    @SerializedName("isLiked")
    var isLiked: Boolean? = null,

    @SerializedName("userId")
    val userId: UserId? = null,

    @SerializedName("commentCount")
    var commentCount: Int? = null,

    @SerializedName("organiserId")
    val organiserId: Int? = null,

    @SerializedName("imageSubType")
    val imageSubType: String? = null,

    @SerializedName("feedType")
    val feedType: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("interested")
    val interested: List<LikedByItem>? = null,

    @SerializedName("option")
    var option: List<OptionItem>? = null,

    @SerializedName("result")
    var result: HashMap<String, Double>? = null,

    @SerializedName("pollQuestion")
    val pollQuestion: String? = null,

    @SerializedName("pollType")
    val pollType: String? = null,

    @SerializedName("pollStartMilli")
    val pollStartMilli: Long? = null,

    @SerializedName("pollEndMilli")
    val pollEndMilli: Long? = null,

    @SerializedName("feed_introduction_template")
    val feedIntroductionTemplate: String? = null,

    @SerializedName("isTemplateType")
    val isTemplateType: String? = null,

    @SerializedName("introType")
    var introType: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("isIntrested")
    var isIntrested: String? = null,

    // Position in list, no JSON key
    var position: Int? = null,

    @SerializedName("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf()

) : Serializable
