package com.torritra.models.mySchedule

import wc.b_2

/**
 * Open so other models can extend it, and every field is nullable and starts null.
 */
open class MyMeetingScheduleModel {

    @field:b_2("date")
    var date: String? = null

    @field:b_2("meetingStatus")
    var meetingStatus: String? = null

    @field:b_2("viewType")
    var viewType: Int? = null
}
