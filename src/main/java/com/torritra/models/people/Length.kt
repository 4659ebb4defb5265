package com.torritra.models.people

import wc.b_2

/**
 * Both bounds are nullable Strings; convert them to numbers before comparing.
 */
data class Length(

	@b_2("min")
	val min: String? = null,

	@b_2("max")
	val max: String? = null
) {
	override fun toString(): String {
		return "Length(min=$min, max=$max)"
	}
}
