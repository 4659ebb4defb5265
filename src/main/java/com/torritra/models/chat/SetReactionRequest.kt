package com.torritra.models.chat

import wc.b_2

/**
 * action and reaction are nullable Ints defaulting to null, so either can be left unset.
 */
data class SetReactionRequest (
    @b_2("messageId") var messageId : String? = null,
    @b_2("action") var action : Int? = null,
    @b_2("reaction") var reaction : Int? = null
)
