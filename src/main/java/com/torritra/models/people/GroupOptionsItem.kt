package com.torritra.models.people

import wc.b_2

/**
 * Every field is a nullable String defaulting to null, so flags such as isRequired arrive as text,
 * not booleans.
 */
data class GroupOptionsItem(

	@b_2("isRequired")
	val isRequired: String? = null,

	@b_2("fieldName")
	val fieldName: String? = null,

	@b_2("isDisabledField")
	val isDisabledField: String? = null,

	@b_2("id")
	val id: String? = null,

	@b_2("fieldType")
	val fieldType: String? = null
) {
	override fun toString(): String {
		return "GroupOptionsItem(isRequired=$isRequired, fieldName=$fieldName, isDisabledField=$isDisabledField, id=$id, fieldType=$fieldType)"
	}
}
