/*
 * Holds one analytics event as a data class whose eight nullable string fields Gson maps by their
 * annotated JSON keys.
 */
package com.torritra.models.analytics

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any subset can be set when an event is built.
 */
data class AnalyticsRequest(
    @SerializedName("productImage")
    var productImage: String? = null,
    @SerializedName("productVideo")
    var productVideo: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("typeId")
    var typeId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("socialAccount")
    var socialAccount: String? = null,
    @SerializedName("downloadFile")
    var downloadFile: String? = null,
    @SerializedName("banner")
    var banner: String? = null,
)
