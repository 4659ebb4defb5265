/*
 * Describes one language read from JSON. Only shortCode and isSelected can be changed after
 * creation, and isSelected starts as false, not null.
 */
package com.torritra.models.onboarding

import java.io.Serializable
import json.JsonKey

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class Language(

	@JsonKey("id")
	val id: String? = null,

	@JsonKey("shortCode")
	var shortCode: String? = null,

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("nativeName")
	val nativeName: String? = null,

	@JsonKey("imgFileName")
	val imgFileName: String? = null,

	@JsonKey("imgFileNamePng")
	val imgFileNamePng: String? = null,

	@JsonKey("isCommunitySupported")
	val isCommunitySupported: String? = null,

	@JsonKey("isSelected")
	var isSelected: Boolean? = false,

	@JsonKey("isBase")
	val isBase: Int? = null
) : Serializable
