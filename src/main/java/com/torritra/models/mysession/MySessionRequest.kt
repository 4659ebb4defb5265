/*
 * Gson-mapped paging query with page, limit, time zone, and start and end bounds held as Long.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class MySessionRequest(
    @field:SerializedName("limit")
    var limit: Int? = null,
    @field:SerializedName("page")
    var page: Int? = null,
    @field:SerializedName("time_zone")
    var time_zone: String? = null,
    @field:SerializedName("startDateTime")
    var startDateTime: Long? = null,
    @field:SerializedName("endDateTime")
    var endDateTime: Long? = null,
)
