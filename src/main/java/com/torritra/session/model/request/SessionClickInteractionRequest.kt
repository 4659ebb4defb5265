/*
 * Gson request body carrying an agenda id and note fields under their JSON keys; every field
 * defaults to null.
 */
package com.torritra.session.model.request

import com.google.gson.annotations.SerializedName

data class SessionClickInteractionRequest(
    @field:SerializedName("agendaId") var agendaId: Int? = null,
    @field:SerializedName("note_type") var note_type: String? = null,
    @field:SerializedName("noted_id") var noted_id: String? = null,
    @field:SerializedName("note") var note: String? = null,
)
