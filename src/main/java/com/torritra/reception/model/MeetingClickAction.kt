package com.torritra.reception.model

/**
 * Action reported from a meeting item; ACCEPT and REJECT answer an invitation.
 */
enum class MeetingClickAction {
    MEETING_DETAIL,
    USER_DETAIL,
    ACCEPT,
    REJECT
}
