package com.torritra.models.dorteRex

import wc.b_2

/**
 * Every field is nullable with a null default, so absent JSON keys decode as null. The annotation
 * maps each property to its wire key, including "_id" for id and the spelling "roomExipryMilli",
 * which must match the payload exactly.
 */
data class RoomListItem(

	@b_2("moderatorData")
	val moderatorData: List<ModeratorDataItem?>? = null,

	@b_2("roomStartMilli")
	val roomStartMilli: Long? = null,

	@b_2("moderatorCount")
	val moderatorCount: String? = null,

	@b_2("joinPermission")
	val joinPermission: String? = null,

	@b_2("description")
	val description: String? = null,

	@b_2("banner")
	val banner: String? = null,

	@b_2("avAcceptPermissionUsers")
	val avAcceptPermissionUsers: List<String?>? = null,

	@b_2("priority")
	val priority: String? = null,

	@b_2("shareAVPermission")
	val shareAVPermission: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("roomExipryMilli")
	val roomExipryMilli: Long? = null,

	@b_2("_id")
	val id: String? = null,

	@b_2("partnerId")
	val partnerId: String? = null,

	@b_2("roomType")
	val roomType: String? = null,
)
