package com.torritra.models.mysession

import com.torritra.session.model.response.AgendaX
import wc.b_2

/**
 * id defaults to an empty string rather than null, unlike every other field here. Paging fields
 * may be null.
 */
data class MySessionResponse(
    @field:b_2("_id")
    val id: String = "",
    @field:b_2("scheduleAgenda")
    val scheduleAgenda: List<AgendaX>? = null,
    @field:b_2("totalPages")
    val totalPages: Int? = null,
    @field:b_2("currentPage")
    val currentPage: Int? = null,
    @field:b_2("COOS")
    val coos: Boolean? = null,
    @field:b_2("allowCalSync")
    val allowCalSync: Boolean? = null
)
