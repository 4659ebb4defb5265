package com.torritra.models.session

import java.io.Serializable
import wc.b_2

/**
 * Each field is nullable with a null default, so absent keys yield null.
 */
data class MultipleFileItem(
    @b_2("filename")
    val filename: String? = null,
    @b_2("real_filename")
    val realFilename: String? = null,
    @b_2("isInBriefcase")
    val isInBriefcase: String? = null,
    @b_2("format")
    val format: String? = null) : Serializable
