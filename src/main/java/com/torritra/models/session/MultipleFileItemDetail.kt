package com.torritra.models.session

import wc.b_2

/**
 * Unlike MultipleFileItem, isInBriefcase is a var, so it can change after parsing.
 */
data class MultipleFileItemDetail(
    @b_2("filename")
    val filename: String? = null,
    @b_2("real_filename")
    val realFilename: String? = null,
    @b_2("isInBriefcase")
    var isInBriefcase: String? = null,
    @b_2("format")
    val format: String? = null)
