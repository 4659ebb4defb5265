package com.torritra.models.eventbanner

import wc.b_2

/**
 * event_details defaults to an empty string rather than null, so it always serializes.
 */
data class EventBannerRequest(

    @field:b_2("event_details")
    var event_details: String = ""

)
