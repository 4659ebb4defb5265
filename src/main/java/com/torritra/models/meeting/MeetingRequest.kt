/*
 * Carries the paging, date-range and time-zone filters of a meeting query as mutable fields that
 * Gson writes under the listed JSON keys.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * timeZone and time_zone go out as two separate keys; Gson skips null fields by default, so only
 * the fields a caller sets are sent, and isCalenderDisplay is written as whatever type is
 * assigned.
 */
data class MeetingRequest(                
                        @SerializedName("isCalenderDisplay")
                        var isCalenderDisplay: Any? = null,
                        @SerializedName("offset")
                        var offset: Int? = null,
                        @SerializedName("limit")
                        var limit: Int? = null,
                        @SerializedName("timeZone")
                        var timeZone: String? = null,
                        @SerializedName("time_zone")
                        var time_zone: String? = null,
                        @SerializedName("startDateTime")
                        var startDateTime: Long? = null,
                        @SerializedName("endDateTime")
                        var endDateTime: Long? = null,
                        @SerializedName("endStartTime")
                        var endStartTime: Long? = null
                         )
