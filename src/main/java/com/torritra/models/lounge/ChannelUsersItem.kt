package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties annotated with SerializedName carry the key names used for mapping, and those keys must stay
 * spelled exactly as written, including channelExipryMilli. The four unannotated flags at the end
 * start as false, except isVideoMuted, which starts as true. Because the class is Serializable,
 * ProfilePictures must also be Serializable for Java serialization of an item to succeed.
 */
data class ChannelUsersItem(

	@SerializedName("lastName")
	var lastName: String? = "",

	@SerializedName("channelStartMilli")
	var channelStartMilli: String? = null,

	@SerializedName("loungeTableId")
	var loungeTableId: String? = null,

	@SerializedName("loungeChannelId")
	var loungeChannelId: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("agoraJoinId")
	var agoraJoinId: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("seatNumber")
	var seatNumber: Int? = null,

	@SerializedName("firstName")
	var firstName: String? = "",

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("channelUserToken")
	var channelUserToken: String? = null,

	@SerializedName("channelExipryMilli")
	var channelExipryMilli: String? = null,

	@SerializedName("loungeChannelUserId")
	var loungeChannelUserId: String? = null,

	@SerializedName("channelUserTokenExpiryMilli")
	var channelUserTokenExpiryMilli: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("isScreenShare")
	var isScreenShare: String?=null,

	@SerializedName("channelUserExhibitorId")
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
