/*
 * Open, Gson-mapped base type holding a date, a meeting status and an integer view type, all
 * nullable.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

open class MyMeetingScheduleModel {

    @field:SerializedName("date")
    var date: String? = null

    @field:SerializedName("meetingStatus")
    var meetingStatus: String? = null

    /**
     * Typed as a nullable Int, so a missing key leaves it null.
     */
    @field:SerializedName("viewType")
    var viewType: Int? = null
}
