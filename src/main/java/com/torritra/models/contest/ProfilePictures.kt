/*
 * Holds thumb and original picture strings from JSON; only thumb can be reassigned.
 */
package com.torritra.models.contest

import json.JsonKey
import java.io.Serializable

data class ProfilePictures (
		@JsonKey("thumb") var thumb : String? = null,
		@JsonKey("orignal") val orignal : String? = null
) : Serializable
