package com.torritra.models.contest

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a response that omits any key still builds an
 * item. isPlay has no SerializedName name, holds only local playback state, and starts false. Serializable
 * lets an item travel whole between screens.
 */
data class ContestFeedItem(

    @field:SerializedName("image")
    val image: Image? = null,

    @field:SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,

    @field:SerializedName("isLiked")
    val isLiked: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("video")
    val video: String? = null,

    @field:SerializedName("createdAt_milli")
    val createdAtMilli: Long? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("commentCount")
    val commentCount: Int? = null,

    @field:SerializedName("contestId")
    val contestId: String? = null,

    @field:SerializedName("createdAt")
    val createdAt: String? = null,

    @field:SerializedName("feedType")
    val feedType: String? = null,

    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("video_sub_type")
    val videoSubType: String? = null,

    @field:SerializedName("user")
    val user: User? = null,

    @field:SerializedName("likes")
    val likes: Int? = null,

    @field:SerializedName("info")
    val info: String? = null,

    var isPlay: Boolean = false
) : Serializable
