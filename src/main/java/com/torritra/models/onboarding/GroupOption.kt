package com.torritra.models.onboarding

import wc.b_2

/**
 * isRequired and isDisabledField arrive as strings, so comparisons must be textual, not Boolean.
 */
data class GroupOption(

	@b_2("isRequired")
    val isRequired: String? = null,

	@b_2("fieldName")
    val fieldName: String? = null,

	@b_2("isDisabledField")
    val isDisabledField: String? = null,

	@b_2("id")
    val id: String? = null,

	@b_2("fieldType")
    val fieldType: Int? = null
)
