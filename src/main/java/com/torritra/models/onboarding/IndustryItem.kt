/*
 * Holds one industry read from JSON, with id filled from the _id key.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no JSON name and starts false, though it stays nullable.
 */
data class IndustryItem(
	@SerializedName("event_id")
	val eventId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	var isSelected:Boolean? = false
)
