package com.torritra.models.meeting

import wc.b_2

/**
 * The "list" key maps to listitem. Every field may be null, so paging values need checks before
 * arithmetic; showCal is mutable.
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
