/*
 * Holds a reaction type with its count and id, and is Serializable.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import json.JsonKey

data class ReactionsItem(

	@JsonKey("reactionType")
	var reactionType: Int? = null,

	@JsonKey("count")
	var count: Int? = null,

	@JsonKey("_id")
	val id: String? = null
) : Serializable
