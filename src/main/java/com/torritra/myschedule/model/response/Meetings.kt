package com.torritra.myschedule.model.response

import wc.b_2

/**
 * The b_2 annotation names the key each field is read from. Every field is nullable and defaults
 * to null, so any key that is absent leaves its field null. The field listitem is read from the
 * key "list".
 */
data class Meetings(
    @b_2("total")
    val total: Int? = null,
    @b_2("totalPages")
    val totalPages: Int? = null,
    @b_2("limit")
    val limit: Int? = null,
    @b_2("list")
    val listitem: List<ListSchedule>? = null,
    @b_2("currentPage")
    val currentPage: Int? = null,
    @b_2("showCal")
    var showCal: Boolean? = null
)
