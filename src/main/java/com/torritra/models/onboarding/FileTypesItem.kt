/*
 * Describes one file type by name and id, with value as a nullable Boolean flag.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class FileTypesItem(

	@SerializedName("name")
    val name: String? = null,

	@SerializedName("id")
    val id: String? = null,

	@SerializedName("value")
    val value: Boolean? = null
)
