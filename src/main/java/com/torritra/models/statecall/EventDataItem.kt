/*
 * Pairs an event image file name with its position, both nullable strings.
 */
package com.torritra.models.statecall

import java.io.Serializable

import json.JsonKey

data class EventDataItem(

	@field:JsonKey("imgFileName")
	val imgFileName: String? = null,

	@field:JsonKey("position")
	val position: String? = null
):Serializable
