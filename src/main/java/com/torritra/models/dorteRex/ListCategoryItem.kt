/*
 * Holds one category entry read from JSON by Gson, with every field a nullable string that
 * defaults to null.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so a category can be passed through Java serialization.
 */
data class ListCategoryItem (

	@SerializedName("eventId") val eventId : String? = null,
	@SerializedName("organiserId") val organiserId : String? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("id") val id : String? = null,
	@SerializedName("type") val type : String? = null
) : Serializable
