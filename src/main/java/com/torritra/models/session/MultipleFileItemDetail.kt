/*
 * Mirrors the JSON keys of MultipleFileItem but is not Serializable.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * isInBriefcase is a var, so that flag can be updated in place after parsing.
 */
data class MultipleFileItemDetail(
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("real_filename")
    val realFilename: String? = null,
    @SerializedName("isInBriefcase")
    var isInBriefcase: String? = null,
    @SerializedName("format")
    val format: String? = null)
