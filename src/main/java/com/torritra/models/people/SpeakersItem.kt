package com.torritra.models.people

import wc.b_2

/**
 * isBookmark is held as a String, not a Boolean, so callers must compare its text. All ids are
 * nullable strings.
 */
data class SpeakersItem(

	@b_2("dominantColor")
	val dominantColor: String? = null,

	@b_2("organiserId")
	val organiserId: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("speakerId")
	val speakerId: String? = null,

	@b_2("id")
	val id: String? = null,

	@b_2("shortDescription")
	val shortDescription: String? = null,

	@b_2("profileImg")
	val profileImg: String? = null,

	@b_2("agendaId")
	val agendaId: String? = null,

	@b_2("isBookmark")
	var isBookmark: Boolean? = null
) {
	/** The reception's speaker rows read the short description under this name. */
	val shortDesc: String? get() = shortDescription
}
