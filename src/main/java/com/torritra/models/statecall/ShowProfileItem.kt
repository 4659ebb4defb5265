/*
 * Holds one profile entry that Gson maps from same-named JSON keys; every field is a nullable
 * string defaulting to null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * orderIndex stays a string and needs parsing before numeric ordering.
 */
data class ShowProfileItem(
    @SerializedName("memberGroupName")
    val memberGroupName: String? = null,
    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,
    @SerializedName("orderIndex")
    val orderIndex: String? = null,
    @SerializedName("mongodbId")
    val mongodbId: String? = null,
    @SerializedName("eventSubsectionId")
    val eventSubsectionId: String? = null
):Serializable
