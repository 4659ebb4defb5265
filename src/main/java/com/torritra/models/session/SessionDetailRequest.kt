package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/** Asks for one session's detail (sessions/live-agenda/get); is_stream when the player is opening. */
data class SessionDetailRequest(
    @b_2("agenda_id") var agenda_id: Int? = null,
    @b_2("is_stream") var is_stream: Boolean = false
)
