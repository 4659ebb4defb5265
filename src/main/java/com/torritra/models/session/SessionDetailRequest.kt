package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/** Asks for one session's detail (agenda_id); is_stream asks for its stream details too. */
data class SessionDetailRequest(
    @b_2("agenda_id") var agenda_id: Int? = null,
    @b_2("is_stream") var is_stream: Boolean? = null
)
