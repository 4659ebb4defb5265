/*
 * Receives a page of events split into a main list and an ongoing list, plus page and per-status
 * counts.
 */
package com.torritra.models.event_list

import json.JsonKey

/**
 * Both lists are mutable but nullable, so callers must check for null before reading or appending.
 */
data class EventListResponse(

    @JsonKey("eventList")
    val eventList: MutableList<EventListItem>? = null,
    @JsonKey("ongoingEventList")
    val ongoingEventList: MutableList<EventListItem>? = null,
    @JsonKey("totalPage")
    val totalPage: Int? = null,
    @JsonKey("totalCount")
    val totalCount: Int? = null,
    @JsonKey("ongoingCount")
    val ongoingCount: Int? = null,
    @JsonKey("upcomingCount")
    val upcomingCount: Int? = null,
    @JsonKey("endedcount")
    val endedcount: Int? = null

)
