package com.torritra.models.meeting

import wc.b_2

/**
 * All fields are nullable and mutable, so callers set only what a query needs. timeZone and
 * time_zone map to two distinct keys and are sent independently; isCalenderDisplay is typed Any,
 * so any value passes through unchecked.
 */
data class MeetingRequest(                
                        @b_2("isCalenderDisplay")
                        var isCalenderDisplay: Any? = null,
                        @b_2("offset")
                        var offset: Int? = null,
                        @b_2("limit")
                        var limit: Int? = null,
                        @b_2("timeZone")
                        var timeZone: String? = null,
                        @b_2("time_zone")
                        var time_zone: String? = null,
                        @b_2("startDateTime")
                        var startDateTime: Long? = null,
                        @b_2("endDateTime")
                        var endDateTime: Long? = null,
                        @b_2("endStartTime")
                        var endStartTime: Long? = null
                         )
