/*
 * Describes one member group decoded by Gson, with the JSON key _id read into id and every field
 * left null when its key is absent.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MemberGroupItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("attendance_type")
	val attendanceType: String? = null,

	@field:SerializedName("is_show_qr")
	val isShowQr: Int? = null,

	@field:SerializedName("type")
	val type: String? = null
):Serializable
