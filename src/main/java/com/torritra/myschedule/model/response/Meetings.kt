package com.torritra.myschedule.model.response

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation names the key each field is read from. Every field is nullable and defaults
 * to null, so any key that is absent leaves its field null. The field listitem is read from the
 * key "list".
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
