package com.torritra.models.meeting

import wc.b_2

/**
 * status is the one field that is not nullable and defaults to an empty string; the rest default
 * to null.
 */
data class MeetingInteractionRequest(
    @b_2("reason")
    var reason: String? = null,
    @b_2("acceptAnyway")
    var acceptAnyway: String? = null,
    @b_2("meetingId")
    var meetingId: String? = null,
    @b_2("status")
    var status: String = ""
)
