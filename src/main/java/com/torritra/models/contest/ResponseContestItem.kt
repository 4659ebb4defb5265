/*
 * Holds one contest feed entry as read from JSON, with each property bound to a key by a JsonKey
 * annotation on its backing field. Every property defaults to null, except isPlay, which defaults
 * to false. Properties declared var, such as likes, commentCount, isLiked and isDeleted, can be
 * changed in place after parsing. Being Serializable lets the object go through Java
 * serialization, which also needs the nested UserData and Image to be serializable.
 */
package com.torritra.models.contest

import java.io.Serializable
import json.JsonKey

/**
 * Data class equality and hashCode cover every constructor property, including isPlay and
 * position, which carry no JsonKey. So two copies with the same _id compare unequal once one has
 * isPlay set to true. Yes/no flags differ in type: isActive, isLiked, isApproved and isAnonymous
 * are Strings, while isWinner, isDeleted and isShortlisted are Ints.
 */
data class ResponseContestItem(

    @field:JsonKey("shortlistPosition")
    val shortlistPosition: Int? = null,

    @field:JsonKey("is_active")
    val isActive: String? = null,

    @field:JsonKey("localCreatedAt")
    var localCreatedAt: Long? = null,

    @field:JsonKey("isLiked")
    var isLiked: String? = null,

    @field:JsonKey("feed_screen")
    val feedScreen: String? = null,

    @field:JsonKey("isWinner")
    val isWinner: Int? = null,

    @field:JsonKey("contestId")
    val contestId: String? = null,

    @field:JsonKey("createdAt")
    var createdAt: String? = null,

    @field:JsonKey("event_id")
    val eventId: Int? = null,

    @field:JsonKey("isDeleted")
    var isDeleted: Int? = null,

    @field:JsonKey("feedId")
    var feedId: String? = null,

    @field:JsonKey("big_screen")
    val bigScreen: String? = null,

    @field:JsonKey("is_anonymous")
    val isAnonymous: String? = null,

    @field:JsonKey("__v")
    val V: Int? = null,

    @field:JsonKey("organiser_id")
    val organiserId: Int? = null,

    @field:JsonKey("reportCount")
    val reportCount: Int? = null,

    @field:JsonKey("comment")
    var comment: String? = null,

    @field:JsonKey("_id")
    var id: String? = null,

    @field:JsonKey("isShortlisted")
    val isShortlisted: Int? = null,

    @field:JsonKey("entryPoint")
    val entryPoint: Int? = null,

    @field:JsonKey("isApproved")
    var isApproved: String? = null,

    @field:JsonKey("user")
    var user: UserData? = null,

    @field:JsonKey("likes")
    var likes: Int? = null,

    @field:JsonKey("image")
    val image: Image? = null,

    @field:JsonKey("description")
    val description: String? = null,

    @field:JsonKey("video")
    val video: String? = null,

    @field:JsonKey("createdAt_milli")
    val createdAtMilli: Long? = null,

    @field:JsonKey("title")
    val title: String? = null,

    @field:JsonKey("commentCount")
    var commentCount: Int? = null,

    @field:JsonKey("feedType")
    val feedType: String? = null,

    @field:JsonKey("imageUrl")
    val imageUrl: String? = null,

    @field:JsonKey("video_sub_type")
    val videoSubType: String? = null,

    @field:JsonKey("info")
    val info:String? = null,

    var isPlay:Boolean=false,
    var position:Int?=null
) : Serializable
