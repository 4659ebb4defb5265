package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * fieldName is the only var and the only field without SerializedName, so callers may set it later.
 */
data class GroupValueData(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("fieldValue")
	val fieldValue: String? = null,

	var fieldName: String? = null,

	@SerializedName("team")
	val team: String? = null
) {
	override fun toString(): String {
		return "GroupValueData(id=$id, fieldValue=$fieldValue, fieldName=$fieldName, team=$team)"
	}
}
