package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

/**
 * id carries no SerializedName name, unlike the other fields. The banner and logo lists may be null rather
 * than empty.
 */
data class EventBannerResponse(

    var id: Int? = null,

    @field:SerializedName("organiser")
    val organiser: Organiser? = null,

    @field:SerializedName("eventDetails")
    val eventDetails: EventDetails? = null,

    @field:SerializedName("eventBanner")
    val eventBanner: List<EventBannerItem>? = null,

    @field:SerializedName("eventLogo")
    val eventLogo: List<EventLogoItem>? = null
)
