/*
 * Describes one page of meetings: totals, page size, current page and the entries read from the
 * list key into listitem.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * Only showCal is a var, so callers can change it after parsing.
 */
data class Meetings(
                @SerializedName("total")
                val total: Int? = null,
                @SerializedName("totalPages")
                val totalPages: Int? = null,
                @SerializedName("limit")
                val limit: Int? = null,
                @SerializedName("list")
                val listitem: List<ListSchedule>? = null,
                @SerializedName("currentPage")
                val currentPage: Int? = null,
                @SerializedName("showCal")
                var showCal: Boolean? = null
)
