/*
 * Holds one option record whose fields map to JSON keys; every field is mutable and nullable.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import json.JsonKey

data class GetOptionItem(

	@JsonKey("count")
	var count: Int? = 0,

	@JsonKey("_id")
	var id: String? = null,

	@JsonKey("isActive")
	var isActive: Any? = null,

	@JsonKey("title")
	var title: String? = null,

	@JsonKey("isFavourable")
	var isFavourable: String? = null,

	@JsonKey("localCreatedAt")
	var localCreatedAt: String? = null,

	@JsonKey("custom_tag_id")
	var custom_tag_id: List<Any?>? = null
) : Serializable
