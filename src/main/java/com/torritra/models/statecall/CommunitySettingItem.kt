/*
 * Holds one community setting as nullable text values, each tied to its JSON key, and can travel
 * through Java serialization.
 */
package com.torritra.models.statecall

import java.io.Serializable

import json.JsonKey

/**
 * Every property defaults to null, so an empty record is valid; flags such as isModerate and the
 * score stay strings, never booleans or numbers.
 */
data class CommunitySettingItem(

	@field:JsonKey("eventId")
	val eventId: String? = null,

	@field:JsonKey("isInApp")
	val isInApp: String? = null,

	@field:JsonKey("score")
	val score: String? = null,

	@field:JsonKey("communitySettingTypeId")
	val communitySettingTypeId: String? = null,

	@field:JsonKey("isDesktop")
	val isDesktop: String? = null,

	@field:JsonKey("isValue")
	val isValue: String? = null,

	@field:JsonKey("organiserId")
	val organiserId: String? = null,

	@field:JsonKey("color")
	val color: String? = null,

	@field:JsonKey("isTab")
	val isTab: String? = null,

	@field:JsonKey("isEmail")
	val isEmail: String? = null,

	@field:JsonKey("isModerate")
	val isModerate: String? = null,

	@field:JsonKey("communityFunctionalityTypeId")
	val communityFunctionalityTypeId: String? = null
) : Serializable
