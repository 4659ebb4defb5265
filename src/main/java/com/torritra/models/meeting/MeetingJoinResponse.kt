/*
 * Holds a parsed meeting join reply: Gson maps each listed JSON key onto a typed field, giving
 * callers the user tokens, token expiry, timer end and slot duration.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON leave id empty and the others null; the expiry arrives as a String while
 * timerEndTimeMilli is a Long.
 */
data class MeetingJoinResponse(
                        @SerializedName("_id")
                        val id: String = "",
                        @SerializedName("channelUserScreenShareToken")
                        val channelUserScreenShareToken: String? = null,
                        @SerializedName("channelUserToken")
                        val channelUserToken: String? = null,
                        @SerializedName("channelUserTokenExpiryMilli")
                        val channelUserTokenExpiryMilli: String? = null,
                        @SerializedName("timerEndTimeMilli")
                        val timerEndTimeMilli: Long? = null,
                        @SerializedName("slotDuration")
                        val slotDuration: String? = null
                )
