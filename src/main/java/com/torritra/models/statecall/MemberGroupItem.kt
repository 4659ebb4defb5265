package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * The id property reads the "_id" key; isShowQr holds an Int, not a boolean.
 */
data class MemberGroupItem(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("attendance_type")
	val attendanceType: String? = null,

	@field:b_2("is_show_qr")
	val isShowQr: Int? = null,

	@field:b_2("type")
	val type: String? = null
):Serializable
