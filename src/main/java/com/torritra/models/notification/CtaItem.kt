/*
 * Models one entry of a ListItem's cta list; Gson fills each field from its annotated key, _id
 * included.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

@Suppress("JsonStandardCompat")
data class CtaItem(

		@field:SerializedName("meta")
	val meta: Meta? = null,

		@field:SerializedName("label")
	val label: String? = null,

		@field:SerializedName("type")
	val type: String? = null,

		@field:SerializedName("_id")
	val _id: String? = null
)
