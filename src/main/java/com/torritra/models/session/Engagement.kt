package com.torritra.models.session

import wc.b_2

/**
 * Each field binds to the JSON key in its b_2 annotation. All default to null, so absent keys stay
 * null; isDefault is numeric while isActive is a string.
 */
data class Engagement(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("isDefault")
	val isDefault: Int? = null,

	@field:b_2("orderIndex")
	val orderIndex: Int? = null,

	@field:b_2("engagementMetaName")
	val engagementMetaName: String? = null,

	@field:b_2("embedCode")
	val embedCode: String? = null,

	@field:b_2("svgImage")
	val svgImage: String? = null,

	@field:b_2("type")
	val type: String? = null,

	@field:b_2("isActive")
	val isActive: String? = null
)
