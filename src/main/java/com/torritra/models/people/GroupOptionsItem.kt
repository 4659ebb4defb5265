/*
 * Holds one field definition that Gson reads from JSON. Every value is a nullable string, so flags
 * such as isRequired stay as text, not booleans.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class GroupOptionsItem(

	@SerializedName("isRequired")
	val isRequired: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("isDisabledField")
	val isDisabledField: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("fieldType")
	val fieldType: String? = null
) {
	/**
	 * Prints all five fields, and a null field shows as the text null.
	 */
	override fun toString(): String {
		return "GroupOptionsItem(isRequired=$isRequired, fieldName=$fieldName, isDisabledField=$isDisabledField, id=$id, fieldType=$fieldType)"
	}
}
