/*
 * Carries four of the speaker category keys under the same JSON names, all as optional strings.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so missing keys stay null.
 */
data class SpeakerCategoryItem(
    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,
    @SerializedName("exhibitorCategoryName")
    val exhibitorCategoryName: String? = null,
    @SerializedName("speakerCategoryId")
    val speakerCategoryId: String? = null,
    @SerializedName("eventSubsectionId")
    val eventSubsectionId: String? = null
) : Serializable
