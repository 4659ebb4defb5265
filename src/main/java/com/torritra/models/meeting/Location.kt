package com.torritra.models.meeting

import wc.b_2
import java.io.Serializable

/**
 * The Kotlin name _id matches its "_id" key; both fields are nullable and default to null.
 */
data class Location(
    @b_2("_id")
    val _id: String? = null,
    @b_2("loc")
    val loc: String? = null,
    @b_2("coordinates")
    val coordinates: List<Double>? = null
): Serializable
