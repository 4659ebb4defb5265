/*
 * Holds the contest detail that Gson builds from JSON, one property per key named in its
 * @SerializedName. Every property is nullable with a null default, so a key missing from the
 * response simply stays null. The class is Serializable, so a whole instance can be written out
 * with Java serialization, but that only works if the nested MultipleFileItem, Image and
 * ResponseFeed values are Serializable too.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also gives this class a no-argument constructor,
 * which Gson can use. entries and myEntries are var, so these counts can be changed on an instance
 * after it is parsed, while all other properties stay fixed. customWebLink is typed Any?, so Gson
 * fills it with whatever JSON type arrives, such as a String, a number or a map.
 */
data class ContestDetailResponse(

    @SerializedName("video_duration")
    val videoDuration: Int? = null,

    @SerializedName("attachmentType")
    val attachmentType: String? = null,

    @SerializedName("isMultipleEntries")
    val isMultipleEntries: Int? = null,

    @SerializedName("startMili")
    val startMili: Long? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("rules")
    val rules: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("maxChar")
    val maxChar: Int? = null,

    @SerializedName("multipleFile")
    val multipleFile: List<MultipleFileItem?>? = null,

    @SerializedName("feedId")
    val feedId: String? = null,

    @SerializedName("custom_web_link")
    val customWebLink: Any? = null,

    @SerializedName("isAttachmentMandatory")
    val isAttachmentMandatory: Int? = null,

    @SerializedName("height")
    val height: String? = null,

    @SerializedName("isWinnerDeclared")
    val isWinnerDeclared: Int? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("endMili")
    val endMili: Long? = null,

    @SerializedName("isAttendeeCanSee")
    val isAttendeeCanSee: Int? = null,

    @SerializedName("numberOfWinner")
    val numberOfWinner: Int? = null,

    @SerializedName("myEntries")
    var myEntries: Int? = null,

    @SerializedName("groups")
    val groups: List<String?>? = null,

    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("minChar")
    val minChar: Int? = null,

    @SerializedName("contestName")
    val contestName: String? = null,

    @SerializedName("entries")
    var entries: Int? = null,

    @SerializedName("contestType")
    val contestType: String? = null,

    @SerializedName("width")
    val width: String? = null,

    @SerializedName("isAttendeeCanComment")
    val isAttendeeCanComment: Int? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("responseFeed")
    val responseFeed: ResponseFeed? = null
) : Serializable
