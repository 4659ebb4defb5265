package com.torritra.models.dorteRex

import wc.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 * Only id has no b_2 annotation.
 */
data class ActionPollResponse(
    val id: Int? = null,
    @b_2("pollId")
    val pollId: String? = null,
    @b_2("updated")
    val updated: Boolean? = null
)
