/*
 * Holds partner data mapped from JSON keys by JsonKey; every property is nullable with a null
 * default.
 */
package com.torritra.models.navigate

import java.io.Serializable
import json.JsonKey

/**
 * The isManageProfile, isPremium and isShowAnalytics flags are Int? rather than Boolean, so
 * callers compare numbers.
 */
data class PartnerDetails(

	@field:JsonKey("e_name")
	val eName: String? = null,

	@field:JsonKey("staticType")
	val staticType: String? = null,

	@field:JsonKey("e_profile_img")
	val eProfileImg: String? = null,

	@field:JsonKey("e_id")
	val eId: Int? = null,

	@field:JsonKey("isManageProfile")
	val isManageProfile: Int? = null,

	@field:JsonKey("isPremium")
	val isPremium: Int? = null,

	@field:JsonKey("isShowAnalytics")
	val isShowAnalytics: Int? = null
) : Serializable
