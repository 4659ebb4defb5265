package com.torritra.models.lounge

import java.io.Serializable
import wc.b_2

/**
 * Both fields are mutable and nullable. The property name orignal matches its key string as
 * spelled.
 */
data class ProfilePictures(

	@field:b_2("thumb")
	var thumb: String? = null,

	@field:b_2("orignal")
	var orignal: String? = null
) : Serializable
