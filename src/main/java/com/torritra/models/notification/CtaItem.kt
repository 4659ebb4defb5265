package com.torritra.models.notification

import wc.b_2

/**
 * All fields are nullable with null defaults, so a partial CTA payload still maps.
 */
@Suppress("JsonStandardCompat")
data class CtaItem(

		@field:b_2("meta")
	val meta: Meta? = null,

		@field:b_2("label")
	val label: String? = null,

		@field:b_2("type")
	val type: String? = null,

		@field:b_2("_id")
	val _id: String? = null
)
