/*
 * Open, Gson-mapped base type holding a nullable date and integer view type.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

open class MyScheduleSessionModel {

    @field:SerializedName("date")
    var date: String? = null

    @field:SerializedName("viewType")
    var viewType: Int? = null
}
