/*
 * Holds the optional fields sent with contest calls as one mutable object that Gson turns into
 * JSON.
 */
package com.torritra.models.contest

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what a call needs; Gson skips null fields by
 * default, and only the annotated fields get snake_case keys.
 */
data class ContestRequest(
    var status: String? = null,
    var contestType: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var contestId:String?=null,
    var feedId:String?=null,
    var type:String?=null,
    var info:String?=null,
    var imageUrl:String?=null,
    var video: String? = null,
    var imageFileName: String? = null,
    var feedType: String? = null,
    var reason: String? = null,

    @SerializedName("video_sub_type")
    var videoSubType: String? = null,
    @SerializedName("image_height")
    var imageHeight: String? = null,
    @SerializedName("image_width")
    var imageWidth: String? = null,

    @SerializedName("answers")
    var answers: ArrayList<Answers>? = null
)
