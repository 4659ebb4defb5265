/*
 * Holds one set of custom iframe settings that Gson reads from JSON by matching key names.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, unlike CustomIframeInfoDetail, which has the same three fields.
 */
data class CustomIframeInfo(
    @SerializedName("customIframeBtnLabel")
    val customIframeBtnLabel: String? = null,
    @SerializedName("isCustomIframe")
    val isCustomIframe: Int? = null,
    @SerializedName("customIframeCode")
    val customIframeCode: String? = null
) : Serializable
