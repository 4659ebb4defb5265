package com.torritra.myschedule.model.response

import java.io.Serializable
import wc.b_2

/**
 * Serializable, so referenced types Location, RequestedUser and TargetUser must also serialize.
 * primaryKeyID has no b_2 name, so parsing leaves it null. id defaults to empty rather than null.
 * Mutable fields meetingStatus, location, isOnsite and meetingLocation can change after parsing.
 */
data class ListSchedule(
    val primaryKeyID: Int? = null,
    @b_2("requestedBy")
    val requestedBy: String? = null,
    @b_2("slotDuration")
    val slotDuration: String? = null,
    @b_2("event_id")
    val eventId: Int? = null,
    @b_2("meetingStatus")
    var meetingStatus: String? = null,
    @b_2("requestedUser")
    val requestedUser: RequestedUser? = null,
    @b_2("meetingStartTimeMilli")
    val meetingStartTimeMilli: Long? = null,
    @b_2("_id")
    val id: String = "",
    @b_2("message")
    val message: String? = null,
    @b_2("targetUser")
    val targetUser: TargetUser? = null,
    @b_2("target")
    val target: String? = null,
    @b_2("meetingEndTimeMilli")
    val meetingEndTimeMilli: Long? = null,
    @b_2("location")
    var location: Location? = null,
    @b_2("isOnsite")
    var isOnsite: Boolean? = null,
    @b_2("meetingLocation")
    var meetingLocation: String? = null,


    ) : Serializable
