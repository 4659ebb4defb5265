/*
 * Gson holder pairing untyped mutual entries with recommended members; each list is null when its
 * JSON key is missing.
 */
package com.torritra.models.people

import com.torritra.models.dorteRex.MembersItem
import com.google.gson.annotations.SerializedName

data class SimilarProfile(

	@SerializedName("mutual")
	val mutual: List<Any>? = null,

	@SerializedName("recomendedList")
	val recomendedList: List<MembersItem>? = null
)
