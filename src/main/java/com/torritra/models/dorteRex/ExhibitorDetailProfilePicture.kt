package com.torritra.models.dorteRex

import wc.b_2

/**
 * The key is spelled "orignal", so renaming it breaks mapping.
 */
data class ExhibitorDetailProfilePicture(
	@b_2("thumb")
	val thumb: String? = null,
	@b_2("orignal")
	val orignal: String? = null
)
