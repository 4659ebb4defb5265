package com.torritra.models.weldetec

import wc.b_2

/**
 * The key "orignal" is spelled as written; every field defaults to null when absent.
 */
data class ExhibitorAnalyticsProfilePictures(

	@b_2("thumb")
	val thumb: String? = null,

	@b_2("orignal")
	val orignal: String? = null
)
