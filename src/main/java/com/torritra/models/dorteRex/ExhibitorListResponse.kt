/*
 * Gson model of one page of exhibitors; when a key is absent, count and totalPages default to 0
 * and globalConsent to "NO".
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorListResponse(
	val id: Int? = null,
	@SerializedName("exhibitors")
	val exhibitors: ArrayList<ExhibitorsItem>? = null,
	@SerializedName("count")
	val count: Int?=0,
	@SerializedName("totalPages")
	val totalPages:Int?=0,
	@SerializedName("globalConsent")
	val globalConsent:String?="NO"
)
