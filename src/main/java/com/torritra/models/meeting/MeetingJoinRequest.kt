package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as b_2

/**
 * meetingId is nullable and defaults to null.
 */
data class MeetingJoinRequest(
    @b_2("meetingId")
    var meetingId: String? = null
)
