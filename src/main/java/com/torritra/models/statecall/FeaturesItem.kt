/*
 * Carries one feature entry decoded by Gson; isActive stays a string, and onboardingTitle is read
 * from the snake_case key onboarding_title.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FeaturesItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("isActive")
	val isActive: String? = null,

	@field:SerializedName("onboarding_title")
	val onboardingTitle: String? = null
):Serializable
