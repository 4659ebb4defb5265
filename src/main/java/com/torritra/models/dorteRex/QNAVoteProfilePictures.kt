/*
 * Holds optional thumb and orignal picture strings, each read from its JSON key.
 */
package com.torritra.models.dorteRex

import json.JsonKey

data class QNAVoteProfilePictures(

	@JsonKey("thumb")
	val thumb: String? = null,

	@JsonKey("orignal")
	val orignal: String? = null
)
