/*
 * Holds extra data nested in both ListItem and CtaItem: SenderDetails, a link, and the heighlite
 * string.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

@Suppress("JsonStandardCompat")
data class Meta(

	@field:SerializedName("senderDetails")
	val senderDetails: SenderDetails? = null,

	@field:SerializedName("heighlite")
	val heighlite: String? = null,

	@field:SerializedName("link")
	val link: String? = null
)
