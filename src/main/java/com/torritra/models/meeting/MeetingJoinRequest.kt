/*
 * Request body holding only a nullable meetingId string under key meetingId.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingJoinRequest(
    @SerializedName("meetingId")
    var meetingId: String? = null
)
