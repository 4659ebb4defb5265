package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/** Asks for one session's detail (agenda_id); is_stream asks for its stream details too. */
data class SessionDetailRequest(
    @SerializedName("agenda_id") var agenda_id: Int? = null,
    @SerializedName("is_stream") var is_stream: Boolean? = null
)
