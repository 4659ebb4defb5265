/*
 * Describes one busy meeting slot, read from JSON through JsonKey and passed between Android
 * components as a Parcelable. It keeps start and end both as time strings and as millisecond
 * strings.
 */
package com.torritra.models.usermeeting

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * The two converted fields have no JsonKey and are var, so code can fill them after parsing.
 * Parcelize still writes them, being constructor properties.
 */
@Parcelize
data class BusySlotsItem(
    @JsonKey("slotDuration")
    val slotDuration: String? = null,
    @JsonKey("meetingStartTime")
    val meetingStartTime: String? = null,
    @JsonKey("meetingDay")
    val meetingDay: Int? = null,
    @JsonKey("meetingStartTimeMilli")
    var meetingStartTimeMilli: String? = null,
    @JsonKey("numberOfSlots")
    val numberOfSlots: Int? = null,
    @JsonKey("meetingEndTime")
    val meetingEndTime: String? = null,
    @JsonKey("meetingEndTimeMilli")
    var meetingEndTimeMilli: String? = null,
    @JsonKey("isAddedByOrganiser")
    val isAddedByOrganiser: String? = null,
    var convertedMeetingStartTimeMilli: String? = null,
    var convertedMeetingEndTimeMilli: String? = null
) : Parcelable
