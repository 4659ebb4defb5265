/*
 * Carries a single event_details string, empty by default, for Gson to serialize.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerRequest(

    @field:SerializedName("event_details")
    var event_details: String = ""

)
