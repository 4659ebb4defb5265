/*
 * Wraps a record id together with its nested Meetings page.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingResponse(
        @SerializedName("_id")
        val id: String = "",
        @SerializedName("meetings")
        val meetings: Meetings? = null
)
