package com.torritra.models.event_list

import wc.b_2

/**
 * Every field defaults to null, so a payload missing any key still builds an instance. Start and
 * end times arrive as strings, so callers must parse them before comparing.
 */
data class OngoingEventListItem(

    @field:b_2("bannerImage")
    val bannerImage: Any? = null,

    @field:b_2("startTimeMilli")
    val startTimeMilli: String? = null,

    @field:b_2("address")
    val address: Any? = null,

    @field:b_2("organiserId")
    val organiserId: Int? = null,

    @field:b_2("name")
    val name: String? = null,

    @field:b_2("communityVersion")
    val communityVersion: Int? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("type")
    val type: String? = null,

    @field:b_2("endTimeMilli")
    val endTimeMilli: String? = null
)
