/*
 * Describes one form field by id, name and numeric field type.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys here are camel case, and isRequired and isDisabledField arrive as Strings, not
 * Booleans.
 */
data class GroupOption(

	@SerializedName("isRequired")
    val isRequired: String? = null,

	@SerializedName("fieldName")
    val fieldName: String? = null,

	@SerializedName("isDisabledField")
    val isDisabledField: String? = null,

	@SerializedName("id")
    val id: String? = null,

	@SerializedName("fieldType")
    val fieldType: Int? = null
)
