package com.torritra.models.mySchedule

import wc.b_2

/**
 * Open and all nullable like MyMeetingScheduleModel, but it has no meetingStatus.
 */
open class MyScheduleSessionModel {

    @field:b_2("date")
    var date: String? = null

    @field:b_2("viewType")
    var viewType: Int? = null
}
