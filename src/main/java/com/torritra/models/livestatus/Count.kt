package com.torritra.models.livestatus

import wc.b_2

/**
 * Both counts are nullable and default to null, so a missing count reads as null rather than zero.
 */
data class Count(
    @b_2("chatCount")
    val chatCount: Int? = null,

    @b_2("notificationCount")
    val notificationCount: Int? = null
)
