package com.torritra.models.mySchedule

import wc.b_2

/**
 * Either field may be null, so callers need to check url before using it.
 */
data class DownloadResponse(
    @field:b_2("file_name")
    val fileName: String? = null,
    @field:b_2("url")
    val url: String? = null,
)
