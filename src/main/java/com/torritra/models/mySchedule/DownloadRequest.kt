/*
 * Gson-mapped request body holding a time zone and a format name, both nullable.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

data class DownloadRequest(
    @field:SerializedName("timeZone")
    var timeZone: String? = null,
    @field:SerializedName("format")
    var format: String? = null,
)
