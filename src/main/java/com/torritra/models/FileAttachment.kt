package com.torritra.models

import wc.b_2

/**
 * All fields are immutable and default to null except isInBrifcase, which is mutable and defaults
 * to an empty string.
 */
data class FileAttachment(
    @b_2("filename")
    val fileName: String? = null,

    @b_2("format")
    val format: String? = null,

    @b_2("real_filename")
    val realFileName: String? = null,

    @b_2("Event_Analytics")
    val eventAnalytic: String? = null,

    @b_2("IsInBrifcase")
    var isInBrifcase: String? = ""
)
