package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks
import wc.b_2

/**
 * Request body for creating a feed post. Fields are mutable and nullable so callers fill only
 * those that fit the post kind. Poll times are Long millisecond values. metaBlocks is the one
 * non-null field and starts as an empty list, so it is sent as an empty array rather than omitted.
 */
data class FeedPostRequest(
    @b_2("image")
    var image: String? = null,

    @b_2("custom_tag")
    var customTag: List<String>? = null,

    @b_2("image_height")
    var imageHeight: Int? = null,

    @b_2("feedType")
    var feedType: String? = null,

    @b_2("imageUrl")
    var imageUrl: String? = null,

    @b_2("video")
    var video: String? = null,

    @b_2("image_width")
    var imageWidth: Int? = null,

    @b_2("video_sub_type")
    var videoSubType: String? = null,

    @b_2("userId")
    var userId: String? = null,

    @b_2("info")
    var info: String? = null,

    @b_2("template")
    var template: String ? = null,

    @b_2("isTemplateType")
    var isTemplateType: String? = null,

    @b_2("intro_type")
    var introType: String? = null,

    @b_2("pollType")
    var pollType: String? = null,

    @b_2("pollQuestion")
    var pollQuestion: String? = null,

    @b_2("pollStartMilli")
    var pollStartMilli: Long? = null,

    @b_2("pollEndMilli")
    var pollEndMilli: Long? = null,

    @b_2("isOther")
    var isOther: String? = null,

    @b_2("options")
    var options: String? = null,

    @b_2("device_type")
    var deviceType: String? = null,

    @b_2("title")
    var title: String? = null,

    @b_2("description")
    var description: String? = null,

    @b_2("url")
    var url: String? = null,


    @b_2("mBlocks")
    var metaBlocks: ArrayList<MetaBlocks> = arrayListOf()

)
