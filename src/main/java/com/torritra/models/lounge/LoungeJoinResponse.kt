/*
 * Holds the data returned when joining a lounge: seat and table placement, channel identifiers and
 * tokens, and the joining user's name, picture and organisation details. Gson fills each property
 * from the JSON key named in its SerializedName annotation, so a Kotlin name can differ from its
 * key, as "__v" maps to V and "Id" to id.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves its
 * property null and callers must check before use. Types follow the JSON as declared: isActive,
 * isScreenShare, channelStartMilli and channelExipryMilli are strings, while createdAtMilli and
 * updatedAtMilli are Long.
 */
data class LoungeJoinResponse(
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("loungeTableId")
    val loungeTableId: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @SerializedName("agoraJoinId")
    val agoraJoinId: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("seatNumber")
    val seatNumber: String? = null,
    @SerializedName("updatedAtMilli")
    val updatedAtMilli: Long? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("channelUserToken")
    val channelUserToken: String? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("loungeChannelUserId")
    val loungeChannelUserId: String? = null,
    @SerializedName("channelUserTokenExpiryMilli")
    val channelUserTokenExpiryMilli: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("channelUserExhibitorId")
    val channelUserExhibitorId: String? = null,
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("channelUserSponsorId")
    val channelUserSponsorId: Int? = null,
    @SerializedName("loungeChannelId")
    val loungeChannelId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("channelUserScreenShareToken")
    val channelUserScreenShareToken: String? = null,
    @SerializedName("organisationName")
    val organisationName: String? = null,
    @SerializedName("organiserId")
    val organiserId: Int? = null,
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("createdAtMilli")
    val createdAtMilli: Long? = null,
    @SerializedName("isScreenShare")
    val isScreenShare: String? = null,
    @SerializedName("channelStartMilli")
    val channelStartMilli: String? = null,
    @SerializedName("channelExipryMilli")
    val channelExipryMilli: String? = null
)
