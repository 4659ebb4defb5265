package com.torritra.models.mysession

import wc.b_2

/**
 * Keys mix styles: "time_zone" here against "timeZone" in DownloadRequest. The date bounds are
 * Long, not strings.
 */
data class MySessionRequest(
    @field:b_2("limit")
    var limit: Int? = null,
    @field:b_2("page")
    var page: Int? = null,
    @field:b_2("time_zone")
    var time_zone: String? = null,
    @field:b_2("startDateTime")
    var startDateTime: Long? = null,
    @field:b_2("endDateTime")
    var endDateTime: Long? = null,
)
