/*
 * Carries one video record read from JSON: caption, link, a separate youtube_link, type and thumb,
 * each bound by Gson through SerializedName.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class ProductVideoModel(
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("youtube_link")
    var youtube_link: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("thumb")
    var thumb: String? = null

) : Serializable
