package com.torritra.models.analytics

import wc.b_2

/**
 * Every field defaults to null, so a request can fill in just the fields that one action needs.
 */
data class AnalyticsRequest(
    @b_2("productImage")
    var productImage: String? = null,
    @b_2("productVideo")
    var productVideo: String? = null,
    @b_2("action")
    var action: String? = null,
    @b_2("typeId")
    var typeId: String? = null,
    @b_2("type")
    var type: String? = null,
    @b_2("socialAccount")
    var socialAccount: String? = null,
    @b_2("downloadFile")
    var downloadFile: String? = null,
    @b_2("banner")
    var banner: String? = null,
)
