package com.torritra.models.chat

import wc.b_2
import java.io.Serializable

/**
 * One page of attendee results. Each property is bound to its JSON key by b_2, so properties can
 * be renamed without changing the keys. showGreenDot is kept as a String.
 */
data class AttendeeResponse(
    @b_2("currentPage")
    var currentPage: Int,
    @b_2("groups")
    var groups: List<String>,
    @b_2("attendees")
    var attendees: List<Attendees>,
    @b_2("count")
    var count: Int,
    @b_2("totalPages")
    var totalPages: Int,
    @b_2("filterFields")
    var filterFields: List<FilterFields>,
    @b_2("showGreenDot")
    var showGreenDot: String
) : Serializable {
    /** A session's participants page: the rows, each with the total count. */
    @b_2("data")
    var data: List<Attendees>? = null
}
