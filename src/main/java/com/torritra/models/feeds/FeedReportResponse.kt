/*
 * Holds a FeedItem list plus totalPages, currentPage and feedCount, all nullable with null
 * defaults; Serializable, so instances can be Java-serialized.
 */
package com.torritra.models.feeds

import json.JsonKey
import java.io.Serializable

data class FeedReportResponse(

	@JsonKey("totalPages")
	val totalPages: Int? = null,

	@JsonKey("feedCount")
	val feedCount: Int? = null,

	@JsonKey("feeds")
	val feeds: ArrayList<FeedItem>? = null,

	@JsonKey("currentPage")
	val currentPage: Int? = null
):Serializable
