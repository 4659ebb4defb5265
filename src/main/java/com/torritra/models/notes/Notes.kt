package com.torritra.models.notes

import wc.b_2

/**
 * Every field defaults to null, so a payload missing any key still maps; the wire keys differ from
 * the property names, for example "note" fills notes.
 */
data class Notes(
        @field:b_2("event_id")
        val eventId: String? = null,

        @field:b_2("localCreatedAt")
        val localCreatedAt: Long? = null,

        @field:b_2("note")
        var notes: String? = null,

        @field:b_2("note_type")
        var noteType: String? = null,

        @field:b_2("noted_id")
        var noteId: String? = null,

        @field:b_2("target")
        var target: String? = null


)
