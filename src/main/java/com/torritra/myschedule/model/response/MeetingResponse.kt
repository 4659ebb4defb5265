package com.torritra.myschedule.model.response

import wc.b_2

/**
 * Wraps a meetings list that may be null, distinct from empty.
 */
data class MeetingResponse(
    @b_2("_id")
    val id: String = "",
    @b_2("meetings")
    val meetings: List<ListSchedule>? = null,
    @b_2("showCal")
    var showCal: Boolean? = null,
)
