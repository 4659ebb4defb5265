package com.torritra.myschedule.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so referenced types Location, RequestedUser and TargetUser must also serialize.
 * primaryKeyID has no SerializedName name, so parsing leaves it null. id defaults to empty rather than null.
 * Mutable fields meetingStatus, location, isOnsite and meetingLocation can change after parsing.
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


    ) : Serializable
