package com.torritra.session.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, showSessionStartsIn has no SerializedName name and defaults to true rather than
 * null.
 */
data class Agenda(

    @SerializedName("agendaList")
    var agendaList: List<AgendaX>? = null,


    @SerializedName("time")
    var time: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("total")
    var total: Int? = null,

    var showSessionStartsIn: Boolean? = true
) : Serializable
