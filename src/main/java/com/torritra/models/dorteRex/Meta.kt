/*
 * Gson model for the "c", "cId" and "subContext" meta keys.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class Meta(

	@SerializedName("c")
	var c: String? = null,

	@SerializedName("cId")
	var cId: String? = null,

	@SerializedName("subContext")
	var subContext:String? = ""
)
