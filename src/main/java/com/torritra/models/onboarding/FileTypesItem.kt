package com.torritra.models.onboarding

import wc.b_2

/**
 * value is a nullable Boolean: absent differs from false for callers checking it.
 */
data class FileTypesItem(

	@b_2("name")
    val name: String? = null,

	@b_2("id")
    val id: String? = null,

	@b_2("value")
    val value: Boolean? = null
)
