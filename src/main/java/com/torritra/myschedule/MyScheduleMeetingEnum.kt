/*
 * Two constants, AGENDA and MY_MEETING, with no fields or behavior.
 */
package com.torritra.myschedule

enum class MyScheduleMeetingEnum {
    AGENDA,
    MY_MEETING
}
