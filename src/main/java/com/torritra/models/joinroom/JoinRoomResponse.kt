/*
 * Carries a channel name, token, uid, live user list, limits and per-feature flags as nullable
 * mutable properties. Each property except id has a JsonKey annotation naming its JSON key, and
 * the field use-site target puts that annotation on the backing field rather than the getter or
 * constructor parameter. Every property defaults to null, so an instance built without a value for
 * a property holds null there.
 */
package com.torritra.models.joinroom

import json.JsonKey

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. The flag, count-like and millisecond fields are typed String, so any numeric or
 * boolean use needs parsing by the caller.
 */
data class JoinRoomResponse(

    var id: Int? = null,

    @field:JsonKey("activeAVCount")
    var activeAVCount: Int? = null,

    @field:JsonKey("isModerator")
    var isModerator: String? = null,

    @field:JsonKey("isRecodingAllow")
    var isRecodingAllow: String? = null,

    @field:JsonKey("joinPermission")
    var joinPermission: String? = null,

    @field:JsonKey("channel")
    var channel: String? = null,

    @field:JsonKey("liveUserData")
    var liveUserData: List<LiveUserDataItem>? = null,

    @field:JsonKey("maximumVideo")
    var maximumVideo: Int? = null,

    @field:JsonKey("agoraJoinId")
    var agoraJoinId: String? = null,

    @field:JsonKey("type")
    var type: String? = null,

    @field:JsonKey("roomName")
    var roomName: String? = null,

    @field:JsonKey("token")
    var token: String? = null,

    @field:JsonKey("uid")
    var uid: String? = null,

    @field:JsonKey("apiCurrentMilli")
    var apiCurrentMilli: String? = null,

    @field:JsonKey("shareAVPermission")
    var shareAVPermission: String? = null,

    @field:JsonKey("recordingStatus")
    var recordingStatus: String? = null,

    @field:JsonKey("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,

    @field:JsonKey("isChat")
    var isChat: String? = null,

    @field:JsonKey("isModerateQandA")
    var isModerateQandA: String? = null,

    @field:JsonKey("isParticipant")
    var isParticipant: String? = null,

    @field:JsonKey("isPolls")
    var isPolls: String? = null,

    @field:JsonKey("isFeatured")
    var isFeatured: String? = null,

    @field:JsonKey("isQandA")
    var isQandA: String? = null,

    @field:JsonKey("isRoomInfo")
    var isRoomInfo: String? = null,

    @field:JsonKey("totalPages")
    var totalPages: String? = null
)
