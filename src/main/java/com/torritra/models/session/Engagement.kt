package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key in its SerializedName annotation. All default to null, so absent keys stay
 * null; isDefault is numeric while isActive is a string.
 */
data class Engagement(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("isDefault")
	val isDefault: Int? = null,

	@field:SerializedName("orderIndex")
	val orderIndex: Int? = null,

	@field:SerializedName("engagementMetaName")
	val engagementMetaName: String? = null,

	@field:SerializedName("embedCode")
	val embedCode: String? = null,

	@field:SerializedName("svgImage")
	val svgImage: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("isActive")
	val isActive: String? = null
)
