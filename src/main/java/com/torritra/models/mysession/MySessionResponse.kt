/*
 * Gson-mapped page of agenda entries, with the current and total page numbers and two optional
 * flags.
 */
package com.torritra.models.mysession

import com.torritra.session.model.response.AgendaX
import com.google.gson.annotations.SerializedName

data class MySessionResponse(
    @field:SerializedName("_id")
    val id: String = "",
    @field:SerializedName("scheduleAgenda")
    val scheduleAgenda: List<AgendaX>? = null,
    @field:SerializedName("totalPages")
    val totalPages: Int? = null,
    @field:SerializedName("currentPage")
    val currentPage: Int? = null,
    @field:SerializedName("COOS")
    val coos: Boolean? = null,
    @field:SerializedName("allowCalSync")
    val allowCalSync: Boolean? = null
)
