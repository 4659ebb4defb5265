/*
 * Collects paging and filter values for an event list request; every field is mutable and null
 * until set.
 */
package com.torritra.models.event_list

import json.JsonKey

/**
 * organiserId is bound to the snake_case key organiser_id, unlike the other camelCase keys.
 */
data class EventListRequest(

    @JsonKey("currentPage")
    var currentPage: Int? = null,
    @JsonKey("limit")
    var limit: Int? = null,
    @JsonKey("organiser_id")
    var organiserId: Int? = null,
    @JsonKey("type")
    var type: String? = null,
    @JsonKey("showOngoingEvent")
    var showOngoingEvent: Boolean? = null,
    @JsonKey("onGoingLimit")
    var onGoingLimit: Int? = null

)
