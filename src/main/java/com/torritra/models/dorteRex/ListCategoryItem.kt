package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * All fields are nullable with null defaults, so an instance exists even when the payload omits
 * keys. Serializable lets it be passed whole between components.
 */
data class ListCategoryItem (

	@b_2("eventId") val eventId : String? = null,
	@b_2("organiserId") val organiserId : String? = null,
	@b_2("name") val name : String? = null,
	@b_2("id") val id : String? = null,
	@b_2("type") val type : String? = null
) : Serializable
