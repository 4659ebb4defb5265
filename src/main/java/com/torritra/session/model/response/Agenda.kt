package com.torritra.session.model.response

import java.io.Serializable
import wc.b_2

/**
 * Unlike the other fields, showSessionStartsIn has no b_2 name and defaults to true rather than
 * null.
 */
data class Agenda(

    @b_2("agendaList")
    var agendaList: List<AgendaX>? = null,


    @b_2("time")
    var time: String? = null,

    @b_2("date")
    var date: String? = null,

    @b_2("total")
    var total: Int? = null,

    var showSessionStartsIn: Boolean? = true
) : Serializable
