/*
 * Wraps _id, a nullable list of ListSchedule meetings and a mutable showCal flag; id defaults to
 * empty.
 */
package com.torritra.myschedule.model.response

import com.google.gson.annotations.SerializedName

data class MeetingResponse(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("meetings")
    val meetings: List<ListSchedule>? = null,
    @SerializedName("showCal")
    var showCal: Boolean? = null,
)
