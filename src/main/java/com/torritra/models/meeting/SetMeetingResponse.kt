/*
 * Holds a reply about a meeting request as Gson reads it from JSON: status, message, slot count
 * and duration, timer end, start and end times as text and milliseconds, requester, target and
 * identifiers.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars that default to null, so absent keys stay null. The two Any
 * times take whatever JSON type arrives, which Gson turns into a String, Double, List or map.
 */
data class SetMeetingResponse(

	@SerializedName("meetingStatus")
	var meetingStatus: String? = null,

	@SerializedName("numberOfSlots")
	var numberOfSlots: Int? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("timerEndTimeMilli")
	var timerEndTimeMilli: Long? = null,

	@SerializedName("meetingEndTime")
	var meetingEndTime: Any? = null,

	@SerializedName("target")
	var target: String? = null,

	@SerializedName("meetingEndTimeMilli")
	var meetingEndTimeMilli: Long? = null,

	@SerializedName("requestedBy")
	var requestedBy: String? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null,

	@SerializedName("slotDuration")
	var slotDuration: Int? = null,

	@SerializedName("event_id")
	var eventId: Int? = null,

	@SerializedName("meetingStartTime")
	var meetingStartTime: Any? = null,

	@SerializedName("meetingHappened")
	var meetingHappened: String? = null,

	@SerializedName("__v")
	var V: Int? = null,

	@SerializedName("meetingDay")
	var meetingDay: String? = null,

	@SerializedName("meetingDate")
	var meetingDate: String? = null,

	@SerializedName("meetingStartTimeMilli")
	var meetingStartTimeMilli: Long? = null,

	@SerializedName("_id")
	var id: String? = null
)
