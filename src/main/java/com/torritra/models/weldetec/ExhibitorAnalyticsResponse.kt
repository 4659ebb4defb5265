/*
 * Holds the exhibitor analytics payload that Gson fills from JSON: aggregate counts, one page of
 * analytics items with currentPage, limit and totalPages, and a list of filter fields.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null and
 * callers must check it; id has no SerializedName, so Gson matches it by its field name, id.
 */
data class ExhibitorAnalyticsResponse(

	var id: Int? =null,

	@SerializedName("isShowAnalytics")
	val isShowAnalytics: Int? = null,

	@SerializedName("profileDownloadCount")
	val profileDownloadCount: Int? = null,

	@SerializedName("loungeMeetingCount")
	val loungeMeetingCount: Int? = null,

	@SerializedName("filterFields")
	val filterFields: List<FilterFieldsItem>? = null,

	@SerializedName("ctaCount")
	val ctaCount: Int? = null,

	@SerializedName("businessCount")
	val businessCount: Int? = null,

	@SerializedName("analytics")
	val analytics: ArrayList<AnalyticsItem>? = null,

	@SerializedName("chatCount")
	val chatCount: Int? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("profileViewCount")
	val profileViewCount: Int? = null,

	@SerializedName("currentPage")
	val currentPage: Int? = null,

	@SerializedName("videoViewCount")
	val videoViewCount: Int? = null,

	@SerializedName("meetingCount")
	val meetingCount: Int? = null,

	@SerializedName("imageViewCount")
	val imageViewCount: Int? = null,

	@SerializedName("leadsScanned")
	val leadsScanned: Int? = null
)
