package com.torritra.models.session

import wc.b_2

/**
 * The "_id" key maps to id. defaultPosition is typed Any?, so its runtime type depends on the
 * JSON. createdAt is Long; other numbers are Int.
 */
data class FetchMainStageResponse(

	@field:b_2("createdAt")
	val createdAt: Long? = null,

	@field:b_2("defaultPosition")
	val defaultPosition: Any? = null,

	@field:b_2("delay")
	val delay: Int? = null,

	@field:b_2("pos")
	val pos: Int? = null,

	@field:b_2("entId")
	val entId: String? = null,

	@field:b_2("ctx")
	val ctx: Int? = null,

	@field:b_2("meta")
	val meta: Meta? = null,

	@field:b_2("ent")
	val ent: Int? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("ctxId")
	val ctxId: String? = null
)
