package com.torritra.models.lounge

import wc.b_2
import java.io.Serializable

/**
 * Properties annotated with b_2 carry the key names used for mapping, and those keys must stay
 * spelled exactly as written, including channelExipryMilli. The four unannotated flags at the end
 * start as false, except isVideoMuted, which starts as true. Because the class is Serializable,
 * ProfilePictures must also be Serializable for Java serialization of an item to succeed.
 */
data class ChannelUsersItem(

	@b_2("lastName")
	var lastName: String? = "",

	@b_2("channelStartMilli")
	var channelStartMilli: String? = null,

	@b_2("loungeTableId")
	var loungeTableId: String? = null,

	@b_2("loungeChannelId")
	var loungeChannelId: String? = null,

	@b_2("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@b_2("agoraJoinId")
	var agoraJoinId: String? = null,

	@b_2("userId")
	var userId: String? = null,

	@b_2("seatNumber")
	var seatNumber: Int? = null,

	@b_2("firstName")
	var firstName: String? = "",

	@b_2("organisationName")
	var organisationName: String? = null,

	@b_2("channelUserToken")
	var channelUserToken: String? = null,

	@b_2("channelExipryMilli")
	var channelExipryMilli: String? = null,

	@b_2("loungeChannelUserId")
	var loungeChannelUserId: String? = null,

	@b_2("channelUserTokenExpiryMilli")
	var channelUserTokenExpiryMilli: String? = null,

	@b_2("designation")
	var designation: String? = null,

	@b_2("isScreenShare")
	var isScreenShare: String?=null,

	@b_2("channelUserExhibitorId")
	var channelUserExhibitorId: String? = null,

	var isUserAttachedInVideo:Boolean=false,
	var isAudioMuted: Boolean = false,
	var isVideoMuted: Boolean = true,
	var viewAdded: Boolean = false
): Serializable {

	/**
	 * This replaces the generated data class toString, so any property added later must be
	 * appended here by hand.
	 */
	override fun toString(): String{
		return "ChannelUsersItem(lastName=$lastName, channelStartMilli=$channelStartMilli, loungeTableId=$loungeTableId, loungeChannelId=$loungeChannelId, profilePictures=$profilePictures, agoraJoinId=$agoraJoinId, userId=$userId, seatNumber=$seatNumber, firstName=$firstName, organisationName=$organisationName, channelUserToken=$channelUserToken, channelExipryMilli=$channelExipryMilli, loungeChannelUserId=$loungeChannelUserId, channelUserTokenExpiryMilli=$channelUserTokenExpiryMilli, designation=$designation, isScreenShare=$isScreenShare, channelUserExhibitorId=$channelUserExhibitorId, isUserAttachedInVideo=$isUserAttachedInVideo, isAudioMuted=$isAudioMuted, isVideoMuted=$isVideoMuted, viewAdded=$viewAdded)"
	}
}
