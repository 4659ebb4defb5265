/*
 * Holds one lounge table parsed by Gson from JSON, with each property bound to the JSON key named
 * in its @SerializedName annotation rather than to its Kotlin name, so "Id" fills id. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys absent
 * from the JSON keep those defaults, such as 0 for sourceId and "" for tableType.
 */
package com.torritra.models.lounge

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializing this object also serializes each ChannelUsersItem in channelUsers, so those items
 * must be Serializable too. The five var properties can change after parsing, which changes
 * data-class equals and hashCode results.
 */
data class LoungeTablesItem(

	@field:SerializedName("sourceId")
	val sourceId: Int = 0,

	@field:SerializedName("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@field:SerializedName("meetingLimit")
	val meetingLimit: Int? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("isActive")
	val isActive: String? = null,

	@field:SerializedName("tableName")
	var tableName: String? = null,

	@field:SerializedName("capacity")
	val capacity: String? = null,

	@field:SerializedName("loungeImage")
	var loungeImage: String? = null,

	@field:SerializedName("tableType")
	var tableType: String = "",

	@field:SerializedName("updatedAtMilli")
	val updatedAtMilli: Long? = null,

	@field:SerializedName("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@field:SerializedName("channelExipryMilli")
	val channelExipryMilli: Long? = null,

	@field:SerializedName("channelUsers")
	val channelUsers: ArrayList<ChannelUsersItem>? = null,

	@field:SerializedName("sponsorPosition")
	val sponsorPosition: Int? = null,

	@field:SerializedName("exhibitorPosition")
	val exhibitorPosition: Int? = null,

	@field:SerializedName("channelStartMilli")
	val channelStartMilli: Long? = null,

	@field:SerializedName("loungeChannelId")
	val loungeChannelId: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null,

	@field:SerializedName("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@field:SerializedName("userCount")
	val userCount: Int? = null,

	@field:SerializedName("topic")
	var topic: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("createdAtMilli")
	val createdAtMilli: Long? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Serializable
