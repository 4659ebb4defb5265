/*
 * One file entry read from JSON, with "_id" mapped to id; every field is a nullable string
 * defaulting to null.
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

data class MultipleFileItem (
		@JsonKey("fileName") val fileName : String? = null,
		@JsonKey("format") val format : String? = null,
		@JsonKey("_id") val id : String? = null,
		@JsonKey("realFileName") val realFileName : String? = null
) : Serializable
