/*
 * Gson-mapped reply carrying a file name and a URL; either may be null.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

data class DownloadResponse(
    @field:SerializedName("file_name")
    val fileName: String? = null,
    @field:SerializedName("url")
    val url: String? = null,
)
