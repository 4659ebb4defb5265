package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only primaryKeyID has no SerializedName name, so it keeps its Kotlin name; id defaults to an empty string
 * when "_id" is missing, never null. The var fields (meetingStatus, location, isOnsite,
 * meetingLocation) can change after the object is built.
 */
data class ListSchedule(
    val primaryKeyID: Int? = null,
    @SerializedName("requestedBy")
    val requestedBy: String? = null,
    @SerializedName("slotDuration")
    val slotDuration: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("meetingStatus")
    var meetingStatus: String? = null,
    @SerializedName("requestedUser")
    val requestedUser: RequestedUser? = null,
    @SerializedName("meetingStartTimeMilli")
    val meetingStartTimeMilli: Long? = null,
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("targetUser")
    val targetUser: TargetUser? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("meetingEndTimeMilli")
    val meetingEndTimeMilli: Long? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("isOnsite")
    var isOnsite: Boolean? = null,
    @SerializedName("meetingLocation")
    var meetingLocation: String? = null,
): Serializable
