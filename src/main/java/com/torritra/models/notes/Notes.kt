/*
 * Models a note for Gson, which uses each annotated key, so notes maps to note and noteId to
 * noted_id.
 */
package com.torritra.models.notes

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON stay null.
 */
data class Notes(
        @field:SerializedName("event_id")
        val eventId: String? = null,

        @field:SerializedName("localCreatedAt")
        val localCreatedAt: Long? = null,

        @field:SerializedName("note")
        var notes: String? = null,

        @field:SerializedName("note_type")
        var noteType: String? = null,

        @field:SerializedName("noted_id")
        var noteId: String? = null,

        @field:SerializedName("target")
        var target: String? = null


)
