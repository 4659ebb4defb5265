package com.torritra.models.meeting

import wc.b_2

/**
 * id defaults to "", and meetings stays null when absent.
 */
data class MeetingResponse(
        @b_2("_id")
        val id: String = "",
        @b_2("meetings")
        val meetings: Meetings? = null
)
