package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Flags such as isActive arrive as strings, so callers compare text rather than booleans.
 */
data class FeaturesItem(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("type")
	val type: String? = null,

	@field:b_2("isActive")
	val isActive: String? = null,

	@field:b_2("onboarding_title")
	val onboardingTitle: String? = null
):Serializable
