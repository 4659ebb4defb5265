/*
 * Same shape as FeedReportResponse, but its feeds list holds FeedsItem; every field is nullable
 * and the class is Serializable.
 */
package com.torritra.models.feeds

import json.JsonKey
import java.io.Serializable

data class FeedResponse(

	@JsonKey("totalPages")
	val totalPages: Int? = null,

	@JsonKey("feedCount")
	val feedCount: Int? = null,

	@JsonKey("feeds")
	val feeds: ArrayList<FeedsItem>? = null,

	@JsonKey("currentPage")
	val currentPage: Int? = null
):Serializable
