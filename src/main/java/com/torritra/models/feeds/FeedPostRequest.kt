/*
 * Holds a feed post request body that Gson turns into JSON, writing each property under the key in
 * its @SerializedName; these keys mix camelCase and snake_case. Every property is a var with a
 * default, so a caller can create the object empty and set only the fields a given post needs.
 */
package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks
import com.google.gson.annotations.SerializedName

/**
 * Image sizes are Int, while the poll start and end times are Long so that millisecond values past
 * the Int range fit. options is one string, not a list. metaBlocks is the only non-null property:
 * it starts as an empty list and is sent under mBlocks.
 */
data class FeedPostRequest(
    @SerializedName("image")
    var image: String? = null,

    @SerializedName("custom_tag")
    var customTag: List<String>? = null,

    @SerializedName("image_height")
    var imageHeight: Int? = null,

    @SerializedName("feedType")
    var feedType: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("video")
    var video: String? = null,

    @SerializedName("image_width")
    var imageWidth: Int? = null,

    @SerializedName("video_sub_type")
    var videoSubType: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("template")
    var template: String ? = null,

    @SerializedName("isTemplateType")
    var isTemplateType: String? = null,

    @SerializedName("intro_type")
    var introType: String? = null,

    @SerializedName("pollType")
    var pollType: String? = null,

    @SerializedName("pollQuestion")
    var pollQuestion: String? = null,

    @SerializedName("pollStartMilli")
    var pollStartMilli: Long? = null,

    @SerializedName("pollEndMilli")
    var pollEndMilli: Long? = null,

    @SerializedName("isOther")
    var isOther: String? = null,

    @SerializedName("options")
    var options: String? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("url")
    var url: String? = null,


    @SerializedName("mBlocks")
    var metaBlocks: ArrayList<MetaBlocks> = arrayListOf()

)
