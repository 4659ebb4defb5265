package com.torritra.reception.model

/**
 * Action reported from a meeting item; ACCEPT and REJECT answer an invitation, ADD_TO_CALENDAR
 * puts it in the device calendar.
 */
enum class MeetingClickAction {
    MEETING_DETAIL,
    USER_DETAIL,
    ACCEPT,
    REJECT,
    ADD_TO_CALENDAR
}
