/*
 * Nullable _id and loc strings, Serializable so a ListSchedule holding it can serialize.
 */
package com.torritra.myschedule.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("loc")
    val loc: String? = null

) : Serializable
