package com.torritra.models.onboarding

import wc.b_2

/**
 * isSelected has no annotation and defaults to false; id maps from "_id".
 */
data class IndustryItem(
	@b_2("event_id")
	val eventId: Int? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("_id")
	val id: String? = null,

	var isSelected:Boolean? = false
)
