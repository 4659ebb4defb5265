/*
 * Image record read from JSON; all four fields, width and height included, are nullable strings
 * defaulting to null.
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

data class Image (
		@JsonKey("thumb") val thumb : String? = null,
		@JsonKey("width") val width : String? = null,
		@JsonKey("orignal") val orignal : String? = null,
		@JsonKey("height") val height : String? = null
) : Serializable
