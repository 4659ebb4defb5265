/*
 * Holds one main-stage record decoded by Gson: every field is nullable and stays null when its key
 * is absent, and meta nests a Meta object.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class FetchMainStageResponse(

	@field:SerializedName("createdAt")
	val createdAt: Long? = null,

	@field:SerializedName("defaultPosition")
	val defaultPosition: Any? = null,

	@field:SerializedName("delay")
	val delay: Int? = null,

	@field:SerializedName("pos")
	val pos: Int? = null,

	@field:SerializedName("entId")
	val entId: String? = null,

	@field:SerializedName("ctx")
	val ctx: Int? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null,

	@field:SerializedName("ent")
	val ent: Int? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("ctxId")
	val ctxId: String? = null
)
