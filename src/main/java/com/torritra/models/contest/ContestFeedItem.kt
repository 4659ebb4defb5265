package com.torritra.models.contest

import java.io.Serializable

import wc.b_2

/**
 * Every field is nullable with a null default, so a response that omits any key still builds an
 * item. isPlay has no b_2 name, holds only local playback state, and starts false. Serializable
 * lets an item travel whole between screens.
 */
data class ContestFeedItem(

    @field:b_2("image")
    val image: Image? = null,

    @field:b_2("localCreatedAt")
    val localCreatedAt: Long? = null,

    @field:b_2("isLiked")
    val isLiked: String? = null,

    @field:b_2("description")
    val description: String? = null,

    @field:b_2("video")
    val video: String? = null,

    @field:b_2("createdAt_milli")
    val createdAtMilli: Long? = null,

    @field:b_2("title")
    val title: String? = null,

    @field:b_2("commentCount")
    val commentCount: Int? = null,

    @field:b_2("contestId")
    val contestId: String? = null,

    @field:b_2("createdAt")
    val createdAt: String? = null,

    @field:b_2("feedType")
    val feedType: String? = null,

    @field:b_2("imageUrl")
    val imageUrl: String? = null,

    @field:b_2("_id")
    val id: String? = null,

    @field:b_2("video_sub_type")
    val videoSubType: String? = null,

    @field:b_2("user")
    val user: User? = null,

    @field:b_2("likes")
    val likes: Int? = null,

    @field:b_2("info")
    val info: String? = null,

    var isPlay: Boolean = false
) : Serializable
