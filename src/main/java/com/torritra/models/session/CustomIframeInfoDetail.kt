/*
 * Carries the same three iframe fields as CustomIframeInfo, filled by Gson.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * It is not Serializable, so Java object serialization of it throws.
 */
data class CustomIframeInfoDetail(
    @SerializedName("customIframeBtnLabel")
    val customIframeBtnLabel: String? = null,
    @SerializedName("isCustomIframe")
    val isCustomIframe: Int? = null,
    @SerializedName("customIframeCode")
    val customIframeCode: String? = null
)
