package com.torritra.models.notification

import wc.b_2

/**
 * All paging and count fields default to null, so callers set only the values they need before
 * sending.
 */
@Suppress("JsonStandardCompat")
data class NotificationRequest(

        @field:b_2("userNotCount")
        var userNotCount: Int? = null,

        @field:b_2("limit")
        var limit: Int? = null,

        @field:b_2("currentPage")
        var currentPage: Int? = null,

        @field:b_2("orgNotCount")
        var orgNotCount: Int? = null
)
