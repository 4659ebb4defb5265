package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of attendee results. Each property is bound to its JSON key by SerializedName, so properties can
 * be renamed without changing the keys. showGreenDot is kept as a String.
 */
data class AttendeeResponse(
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("groups")
    var groups: List<String>,
    @SerializedName("attendees")
    var attendees: List<Attendees>,
    @SerializedName("count")
    var count: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
    @SerializedName("filterFields")
    var filterFields: List<FilterFields>,
    @SerializedName("showGreenDot")
    var showGreenDot: String
) : Serializable {
    /** A session's participants page: the rows, each with the total count. */
    @SerializedName("data")
    var data: List<Attendees>? = null
}
