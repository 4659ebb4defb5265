package com.torritra.models.people

import wc.b_2

/**
 * Key "orignal" is spelled as written; renaming the property leaves that key unchanged.
 */
data class ProfilePictures(

	@b_2("thumb")
	val thumb: String? = null,

	@b_2("orignal")
	val orignal: String? = null
) {
	override fun toString(): String {
		return "ProfilePictures(thumb=$thumb, orignal=$orignal)"
	}
}
