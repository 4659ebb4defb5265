package com.torritra.models.mySchedule

import wc.b_2

/**
 * Both fields default to null, so the request can be built empty and filled in later.
 */
data class DownloadRequest(
    @field:b_2("timeZone")
    var timeZone: String? = null,
    @field:b_2("format")
    var format: String? = null,
)
