/*
 * Serializable Gson model of a typed block, so it can sit inside MessagesItem.mBlocks.
 */
package com.torritra.models.dorteRex

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The meta field defaults to an empty MetaResponse instead of null.
 */
data class MetaBlocksResponse(

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("content")
	var content: String? = null,

	@SerializedName("meta")
	var meta: MetaResponse? = MetaResponse(),
):Serializable
