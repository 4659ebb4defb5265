/*
 * Holds one entry of the Main list, with each property read from the JSON key named in its
 * annotation.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null,
 * and Serializable lets an instance be passed through Java serialization.
 */
data class RenvaTorMain(
    @SerializedName("adTypeId")
    val adTypeId: Int? = null,
    @SerializedName("adTypeName")
    val adTypeName: String? = null,
    @SerializedName("callToActionBooth")
    val callToActionBooth: String? = null,
    @SerializedName("callToActionType")
    val callToActionType: String? = null,
    @SerializedName("callToActionUrl")
    val callToActionUrl: String? = null,
    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,
    @SerializedName("eventSubsectionId")
    val eventSubsectionId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("imgFileName")
    val imgFileName: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("title")
    val title: String? = null
) : Serializable
