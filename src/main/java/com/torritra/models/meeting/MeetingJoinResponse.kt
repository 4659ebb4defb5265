package com.torritra.models.meeting

import wc.b_2

/**
 * Every field has a default, so a response missing keys still builds; id falls back to "" rather
 * than null. Token expiry and slot duration arrive as strings, while the timer end time is a Long.
 */
data class MeetingJoinResponse(
                        @b_2("_id")
                        val id: String = "",
                        @b_2("channelUserScreenShareToken")
                        val channelUserScreenShareToken: String? = null,
                        @b_2("channelUserToken")
                        val channelUserToken: String? = null,
                        @b_2("channelUserTokenExpiryMilli")
                        val channelUserTokenExpiryMilli: String? = null,
                        @b_2("timerEndTimeMilli")
                        val timerEndTimeMilli: Long? = null,
                        @b_2("slotDuration")
                        val slotDuration: String? = null
                )
