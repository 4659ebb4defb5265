/*
 * Pairs a feed entry's image with its identifier, which is read from the "_id" key.
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

data class ResponseFeed(

	@field:JsonKey("image")
	val image: Image? = null,
	@field:JsonKey("_id")
	val id: String? = null
):Serializable
