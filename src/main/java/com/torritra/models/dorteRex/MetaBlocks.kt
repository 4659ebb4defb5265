/*
 * Gson model of one typed content block with a disable flag and meta.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * The meta field starts as an empty Meta rather than null, while isDisable stays null when absent.
 */
data class MetaBlocks(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("isDisable")
    var isDisable: Boolean? = null,

    @SerializedName("meta")
    var meta: Meta? = Meta()
)
