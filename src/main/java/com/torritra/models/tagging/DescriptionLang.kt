/*
 * Holds four optional strings read from numeric JSON keys; @Parcelize generates the Parcelable
 * code, so instances can travel in a Bundle.
 */
package com.torritra.models.tagging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

@Parcelize
data class DescriptionLang(
	@field:JsonKey("34")
	val jsonMember34: String? = null,
	@field:JsonKey("58")
	val jsonMember58: String? = null,
	@field:JsonKey("51")
	val jsonMember51: String? = null,
	@field:JsonKey("54")
	val jsonMember54: String? = null
):Parcelable
