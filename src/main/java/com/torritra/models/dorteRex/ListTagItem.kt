package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * Same fields and keys as ListCategoryItem but a separate type; changing one does not change the
 * other.
 */
data class ListTagItem (

	@b_2("eventId") val eventId : String? = null,
	@b_2("organiserId") val organiserId : String? = null,
	@b_2("name") val name : String? = null,
	@b_2("id") val id : String? = null,
	@b_2("type") val type : String? = null
) : Serializable
