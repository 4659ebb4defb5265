// Stand-in for the Giphy UI SDK (not served): one GIF of the catalogue the stand-in event server
// keeps (stubs/server/api/gifs.js), with its renditions.
package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.RenditionType
import java.io.Serializable

data class Media(
    val id: String = "",
    val title: String = "",
    val images: Images = Images()
) : Serializable {
    /** The rendition of the given type, the original where the GIF has no such rendition. */
    fun image(type: RenditionType): Image? = when (type) {
        RenditionType.fixedWidth -> images.fixedWidth
        RenditionType.fixedHeight -> images.fixedHeight
        RenditionType.fixedWidthSmall -> images.fixedWidthSmall
        RenditionType.original -> null
    } ?: images.original
}

data class Images(
    val original: Image? = null,
    val fixedWidth: Image? = null,
    val fixedHeight: Image? = null,
    val fixedWidthSmall: Image? = null
) : Serializable
