package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * All fields default to null, so any missing key is tolerated. orderIndex is a String, so sorting
 * on it compares text, not numbers.
 */
data class ShowProfileItem(
    @b_2("memberGroupName")
    val memberGroupName: String? = null,
    @b_2("eventSectionId")
    val eventSectionId: String? = null,
    @b_2("orderIndex")
    val orderIndex: String? = null,
    @b_2("mongodbId")
    val mongodbId: String? = null,
    @b_2("eventSubsectionId")
    val eventSubsectionId: String? = null
):Serializable
