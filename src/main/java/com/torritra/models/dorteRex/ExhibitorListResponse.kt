package com.torritra.models.dorteRex

import wc.b_2

/**
 * Unlike siblings, count and totalPages default to 0 and globalConsent to "NO".
 */
data class ExhibitorListResponse(
	val id: Int? = null,
	@b_2("exhibitors")
	val exhibitors: ArrayList<ExhibitorsItem>? = null,
	@b_2("count")
	val count: Int?=0,
	@b_2("totalPages")
	val totalPages:Int?=0,
	@b_2("globalConsent")
	val globalConsent:String?="NO"
)
