package com.torritra.models.meeting

import wc.b_2

/**
 * meetingId is nullable and defaults to null.
 */
data class MeetingJoinRequest(
    @b_2("meetingId")
    var meetingId: String? = null
)
