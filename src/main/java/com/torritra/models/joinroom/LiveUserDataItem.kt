package com.torritra.models.joinroom

import wc.b_2

/**
 * Fields annotated with b_2 bind to the JSON key named in the annotation, and those keys differ
 * from property names in places. "organisation_name" fills organisationName, while
 * "organisationName" fills organisation. "_id" fills id. Status flags such as isActive and isBan
 * arrive as strings, not booleans. The unannotated fields after isMuteByModerator are local state.
 * Video starts muted (isVideoMuted true) and audio starts unmuted.
 */
public data class LiveUserDataItem(
    @b_2("lastName")
    var lastName: String? = "",
    @b_2("channelStartMilli")
    var channelStartMilli: String? = null,
    @b_2("roomChannelId")
    var roomChannelId: String? = null,
    @b_2("avStatus")
    var avStatus: String? = null,
    @b_2("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @b_2("agoraJoinId")
    var agoraJoinId: String? = null,
    @b_2("organisation_name")
    var organisationName: String? = null,
    @b_2("organisationName")
    var organisation: String? = null,
    @b_2("isActive")
    var isActive: String? = null,
    @b_2("userId")
    var userId: String? = null,
    @b_2("roomId")
    var roomId: String? = null,
    @b_2("raiseHandStatus")
    var raiseHandStatus: String? = null,
    @b_2("firstName")
    var firstName: String? = "",
    @b_2("channelUserScreenShareToken")
    var channelUserScreenShareToken: String? = null,
    @b_2("channelUserToken")
    var channelUserToken: String? = null,
    @b_2("channelExipryMilli")
    var channelExipryMilli: String? = null,
    @b_2("userJoinAs")
    var userJoinAs: String = "",
    @b_2("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @b_2("_id")
    var id: String? = null,
    @b_2("designation")
    var designation: String? = null,
    @b_2("isScreenShare")
    var isScreenShare: String? = null,
    @b_2("roomChannelUserId")
    var roomChannelUserId: String? = null,
    @b_2("isOffAVByModerator")
    var isOffAVByModerator: String? = null,
    @b_2("isKickOff")
    var isKickOff: String? = null,
    @b_2("isBan")
    var isBan: String? = null,
    @b_2("isMuteByModerator")
    var isMuteByModerator: String? = null,
    var isUserAttachedInVideo:Boolean = false,
    var isAudioMuted:Boolean = false,
    var isVideoMuted:Boolean = true,
    var loungeTableId:String = "",
    var loungeChannelId:String = "",
    var loungeChannelUserId:String = "",
    var channelUserExhibitorId:String = "",
    var viewAdded:Boolean = false,
)
