package com.torritra.models.people

import com.torritra.models.dorteRex.MembersItem
import wc.b_2

/**
 * Both lists may be null when absent. mutual stays untyped.
 */
data class SimilarProfile(

	@b_2("mutual")
	val mutual: List<Any>? = null,

	@b_2("recomendedList")
	val recomendedList: List<MembersItem>? = null
)
