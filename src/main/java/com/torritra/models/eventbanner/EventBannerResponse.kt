package com.torritra.models.eventbanner

import wc.b_2

/**
 * id carries no b_2 name, unlike the other fields. The banner and logo lists may be null rather
 * than empty.
 */
data class EventBannerResponse(

    var id: Int? = null,

    @field:b_2("organiser")
    val organiser: Organiser? = null,

    @field:b_2("eventDetails")
    val eventDetails: EventDetails? = null,

    @field:b_2("eventBanner")
    val eventBanner: List<EventBannerItem>? = null,

    @field:b_2("eventLogo")
    val eventLogo: List<EventLogoItem>? = null
)
