package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle a missing link,
 * youtube_link or thumb.
 */
data class ProductVideoModel(
    @b_2("caption")
    var caption: String? = null,
    @b_2("link")
    var link: String? = null,
    @b_2("youtube_link")
    var youtube_link: String? = null,
    @b_2("type")
    var type: String? = null,
    @b_2("thumb")
    var thumb: String? = null

) : Serializable
