package com.torritra.session.model.request

import wc.b_2

/**
 * Request body for a session click; the annotation sets the serialized key of each field.
 */
data class SessionClickInteractionRequest(
    @field:b_2("agendaId") var agendaId: Int? = null,
    @field:b_2("note_type") var note_type: String? = null,
    @field:b_2("noted_id") var noted_id: String? = null,
    @field:b_2("note") var note: String? = null,
)
