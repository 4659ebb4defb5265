/*
 * Serializable location with nullable id, loc and coordinate list, each read from its matching
 * JSON key.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("loc")
    val loc: String? = null,
    @SerializedName("coordinates")
    val coordinates: List<Double>? = null
): Serializable
