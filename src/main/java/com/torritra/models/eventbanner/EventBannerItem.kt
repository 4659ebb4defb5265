package com.torritra.models.eventbanner

import wc.b_2

/**
 * All fields are nullable with null defaults, so partial banner entries deserialize without
 * failing.
 */
data class EventBannerItem(

    @field:b_2("imgFileName")
    val imgFileName: String? = null,

    @field:b_2("organiserId")
    val organiserId: Int? = null,

    @field:b_2("name")
    val name: String? = null,

    @field:b_2("link")
    val link: String? = null,

    @field:b_2("position")
    val position: Int? = null
)
