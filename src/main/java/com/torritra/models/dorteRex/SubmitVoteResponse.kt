package com.torritra.models.dorteRex

import wc.b_2

/**
 * Only id lacks a key annotation, so it maps by property name.
 */
data class SubmitVoteResponse(
    val id: Int? = null,
    @b_2("pollId") val pollId: String? = null,
    @b_2("voted") val voted: Boolean? = null,
)
