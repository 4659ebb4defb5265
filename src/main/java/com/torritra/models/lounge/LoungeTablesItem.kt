package com.torritra.models.lounge

import java.io.Serializable
import wc.b_2

/**
 * Every property has a default, so the class can be built with no arguments. sourceId then
 * defaults to 0 and tableType to an empty string, never null. Java serialization of this class
 * also needs every ChannelUsersItem in channelUsers to be Serializable. equals and hashCode cover
 * the mutable var fields, so do not change them while an instance is a key in a hashed collection.
 */
data class LoungeTablesItem(

	@field:b_2("sourceId")
	val sourceId: Int = 0,

	@field:b_2("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@field:b_2("meetingLimit")
	val meetingLimit: Int? = null,

	@field:b_2("description")
	var description: String? = null,

	@field:b_2("isActive")
	val isActive: String? = null,

	@field:b_2("tableName")
	var tableName: String? = null,

	@field:b_2("capacity")
	val capacity: String? = null,

	@field:b_2("loungeImage")
	var loungeImage: String? = null,

	@field:b_2("tableType")
	var tableType: String = "",

	@field:b_2("updatedAtMilli")
	val updatedAtMilli: Long? = null,

	@field:b_2("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@field:b_2("channelExipryMilli")
	val channelExipryMilli: Long? = null,

	@field:b_2("channelUsers")
	val channelUsers: ArrayList<ChannelUsersItem>? = null,

	@field:b_2("sponsorPosition")
	val sponsorPosition: Int? = null,

	@field:b_2("exhibitorPosition")
	val exhibitorPosition: Int? = null,

	@field:b_2("channelStartMilli")
	val channelStartMilli: Long? = null,

	@field:b_2("loungeChannelId")
	val loungeChannelId: String? = null,

	@field:b_2("priority")
	val priority: Int? = null,

	@field:b_2("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@field:b_2("userCount")
	val userCount: Int? = null,

	@field:b_2("topic")
	var topic: String? = null,

	@field:b_2("Id")
	val id: String? = null,

	@field:b_2("createdAtMilli")
	val createdAtMilli: Long? = null,

	@field:b_2("status")
	val status: String? = null
) : Serializable
