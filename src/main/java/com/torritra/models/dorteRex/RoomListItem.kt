/*
 * Holds one room entry read from JSON by Gson. Each key is bound by its SerializedName to a
 * nullable property that defaults to null, so any key the JSON lacks stays null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * moderatorCount and priority stay strings, while roomStartMilli and roomExipryMilli are Long
 * values. The JSON key _id fills id, and the two lists may hold null entries.
 */
data class RoomListItem(

	@SerializedName("moderatorData")
	val moderatorData: List<ModeratorDataItem?>? = null,

	@SerializedName("roomStartMilli")
	val roomStartMilli: Long? = null,

	@SerializedName("moderatorCount")
	val moderatorCount: String? = null,

	@SerializedName("joinPermission")
	val joinPermission: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("avAcceptPermissionUsers")
	val avAcceptPermissionUsers: List<String?>? = null,

	@SerializedName("priority")
	val priority: String? = null,

	@SerializedName("shareAVPermission")
	val shareAVPermission: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("roomExipryMilli")
	val roomExipryMilli: Long? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("partnerId")
	val partnerId: String? = null,

	@SerializedName("roomType")
	val roomType: String? = null,
)
