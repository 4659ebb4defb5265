package com.torritra.models.quiz

import wc.b_2

/**
 * Every field defaults to null and is mutable, so callers set only the values a request needs.
 */
data class GeneralQuizRequest(
    @b_2("sessionId")
    var sessionId: Int? = null,
    @b_2("limit")
    var limit: Int? = null,
    @b_2("page")
    var page: Int? = null,
    @b_2("trim")
    var trim: Boolean? = null,
    @b_2("type")
    var type: String? = null,
    @b_2("agendaId")
    var agendaId: Int? = null
)
