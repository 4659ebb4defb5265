package com.torritra.models.livestatus

import wc.b_2

/**
 * Each live flag is nullable and defaults to null, so a missing flag can be told apart from an
 * explicit false.
 */
data class LiveStatusCallResponse(
    @b_2("isLoungeLive")
    val isLoungeLive: Boolean? = null,

    @b_2("agendaIsLive")
    val agendaIsLive: Boolean? = null,

    @b_2("roomIsLive")
    val roomIsLive: Boolean? = null,

    @b_2("count")
    val count: Count? = null
)
