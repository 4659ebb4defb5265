package com.torritra.models.notification

import wc.b_2

/**
 * The key "heighlite" is matched exactly as spelled; every field may be null.
 */
@Suppress("JsonStandardCompat")
data class Meta(

	@field:b_2("senderDetails")
	val senderDetails: SenderDetails? = null,

	@field:b_2("heighlite")
	val heighlite: String? = null,

	@field:b_2("link")
	val link: String? = null
)
