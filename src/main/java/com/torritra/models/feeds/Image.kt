/*
 * Holds thumb, orignal, width and height as nullable strings, so the dimensions stay text rather
 * than numbers; Serializable.
 */
package com.torritra.models.feeds

import json.JsonKey
import java.io.Serializable

data class Image(

	@JsonKey("thumb")
	val thumb: String? = null,

	@JsonKey("width")
	val width: String? = null,

	@JsonKey("orignal")
	val orignal: String? = null,

	@JsonKey("height")
	val height: String? = null
):Serializable
