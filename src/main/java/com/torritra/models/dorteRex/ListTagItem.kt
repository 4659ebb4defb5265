/*
 * Holds one tag entry parsed by Gson, with the same fields and JSON keys as ListCategoryItem, all
 * nullable strings.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so a tag can travel through Java serialization.
 */
data class ListTagItem (

	@SerializedName("eventId") val eventId : String? = null,
	@SerializedName("organiserId") val organiserId : String? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("id") val id : String? = null,
	@SerializedName("type") val type : String? = null
) : Serializable
