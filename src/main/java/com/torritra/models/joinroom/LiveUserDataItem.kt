package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

/**
 * Fields annotated with SerializedName bind to the JSON key named in the annotation, and those keys differ
 * from property names in places. "organisation_name" fills organisationName, while
 * "organisationName" fills organisation. "_id" fills id. Status flags such as isActive and isBan
 * arrive as strings, not booleans. The unannotated fields after isMuteByModerator are local state.
 * Video starts muted (isVideoMuted true) and audio starts unmuted.
 */
public data class LiveUserDataItem(
    @SerializedName("lastName")
    var lastName: String? = "",
    @SerializedName("channelStartMilli")
    var channelStartMilli: String? = null,
    @SerializedName("roomChannelId")
    var roomChannelId: String? = null,
    @SerializedName("avStatus")
    var avStatus: String? = null,
    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @SerializedName("agoraJoinId")
    var agoraJoinId: String? = null,
    @SerializedName("organisation_name")
    var organisationName: String? = null,
    @SerializedName("organisationName")
    var organisation: String? = null,
    @SerializedName("isActive")
    var isActive: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("roomId")
    var roomId: String? = null,
    @SerializedName("raiseHandStatus")
    var raiseHandStatus: String? = null,
    @SerializedName("firstName")
    var firstName: String? = "",
    @SerializedName("channelUserScreenShareToken")
    var channelUserScreenShareToken: String? = null,
    @SerializedName("channelUserToken")
    var channelUserToken: String? = null,
    @SerializedName("channelExipryMilli")
    var channelExipryMilli: String? = null,
    @SerializedName("userJoinAs")
    var userJoinAs: String = "",
    @SerializedName("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("isScreenShare")
    var isScreenShare: String? = null,
    @SerializedName("roomChannelUserId")
    var roomChannelUserId: String? = null,
    @SerializedName("isOffAVByModerator")
    var isOffAVByModerator: String? = null,
    @SerializedName("isKickOff")
    var isKickOff: String? = null,
    @SerializedName("isBan")
    var isBan: String? = null,
    @SerializedName("isMuteByModerator")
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
