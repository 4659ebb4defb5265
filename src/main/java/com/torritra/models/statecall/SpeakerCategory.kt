/*
 * Describes one speaker category as read from JSON, keeping every value as an optional string.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

 /**
  * Because orderIndex is a String, sorting by it compares text, so "10" comes before "9" unless it
  * is converted first.
  */
 data class SpeakerCategory(
        @SerializedName("eventSectionId")
        val eventSectionId: String? = null,
        @SerializedName("eventSubsectionId")
        val eventSubsectionId: String? = null,
        @SerializedName("exhibitorCategoryName")
        val exhibitorCategoryName: String? = null,
        @SerializedName("orderIndex")
        val orderIndex: String? = null,
        @SerializedName("speakerCategoryId")
        val speakerCategoryId: String? = null,
        @SerializedName("speakerCategoryName")
        val speakerCategoryName: String? = null
) : Serializable
