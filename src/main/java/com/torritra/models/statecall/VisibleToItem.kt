/*
 * Holds one visibility entry read by Gson: a member group name plus section and record ids, all
 * nullable strings.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class VisibleToItem(
    @SerializedName("memberGroupName")
    val memberGroupName: String? = null,
    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,
    @SerializedName("mongodbId")
    val mongodbId: String? = null
) : Serializable
