package com.torritra.myschedule.model.response

import java.io.Serializable
import wc.b_2

/**
 * Serializable because ListSchedule holds it; both fields may be null.
 */
data class Location(
    @b_2("_id")
    val _id: String? = null,
    @b_2("loc")
    val loc: String? = null

) : Serializable
