package com.torritra.models.people

import wc.b_2

/**
 * fieldName is the only var and the only field without b_2, so callers may set it later.
 */
data class GroupValueData(

	@b_2("id")
	val id: String? = null,

	@b_2("fieldValue")
	val fieldValue: String? = null,

	var fieldName: String? = null,

	@b_2("team")
	val team: String? = null
) {
	override fun toString(): String {
		return "GroupValueData(id=$id, fieldValue=$fieldValue, fieldName=$fieldName, team=$team)"
	}
}
