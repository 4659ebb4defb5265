package com.torritra.models.statecall

import java.io.Serializable

import wc.b_2

/**
 * All three fields default to null, so an entry lacking any key still deserializes.
 */
data class VisibleToItem(
    @b_2("memberGroupName")
    val memberGroupName: String? = null,
    @b_2("eventSectionId")
    val eventSectionId: String? = null,
    @b_2("mongodbId")
    val mongodbId: String? = null
) : Serializable
