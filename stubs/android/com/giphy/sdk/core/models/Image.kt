// Stand-in for the Giphy UI SDK (not served): one rendition of a GIF, its size and where each of its
// formats is served.
package com.giphy.sdk.core.models

import java.io.Serializable

data class Image(
    val width: Int = 0,
    val height: Int = 0,
    val gifUrl: String? = null,
    val webPUrl: String? = null,
    val mp4Url: String? = null
) : Serializable
