package com.torritra.models.lounge

import wc.b_2

/**
 * Every field is nullable with a null default, so a response missing any key still builds and
 * callers must handle null for each value. Each annotation gives the exact JSON key, so a property
 * can be renamed freely but the string must match the payload, including spellings such as "Id",
 * "__v" and "channelExipryMilli". Several millisecond values arrive as String while others are
 * Long, so any comparison needs explicit parsing.
 */
data class LoungeJoinResponse(
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("loungeTableId")
    val loungeTableId: String? = null,
    @b_2("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @b_2("agoraJoinId")
    val agoraJoinId: String? = null,
    @b_2("isActive")
    val isActive: String? = null,
    @b_2("seatNumber")
    val seatNumber: String? = null,
    @b_2("updatedAtMilli")
    val updatedAtMilli: Long? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("channelUserToken")
    val channelUserToken: String? = null,
    @b_2("__v")
    val V: Int? = null,
    @b_2("loungeChannelUserId")
    val loungeChannelUserId: String? = null,
    @b_2("channelUserTokenExpiryMilli")
    val channelUserTokenExpiryMilli: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null,
    @b_2("channelUserExhibitorId")
    val channelUserExhibitorId: String? = null,
    @b_2("eventId")
    val eventId: Int? = null,
    @b_2("channelUserSponsorId")
    val channelUserSponsorId: Int? = null,
    @b_2("loungeChannelId")
    val loungeChannelId: String? = null,
    @b_2("userId")
    val userId: String? = null,
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("channelUserScreenShareToken")
    val channelUserScreenShareToken: String? = null,
    @b_2("organisationName")
    val organisationName: String? = null,
    @b_2("organiserId")
    val organiserId: Int? = null,
    @b_2("Id")
    val id: String? = null,
    @b_2("designation")
    val designation: String? = null,
    @b_2("createdAtMilli")
    val createdAtMilli: Long? = null,
    @b_2("isScreenShare")
    val isScreenShare: String? = null,
    @b_2("channelStartMilli")
    val channelStartMilli: String? = null,
    @b_2("channelExipryMilli")
    val channelExipryMilli: String? = null
)
