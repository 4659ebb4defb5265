/*
 * Describes one file entry from JSON by its file name, stored name, format and briefcase flag.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable so instances can pass through Java serialization.
 */
data class MultipleFileItem(
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("real_filename")
    val realFilename: String? = null,
    @SerializedName("isInBriefcase")
    val isInBriefcase: String? = null,
    @SerializedName("format")
    val format: String? = null) : Serializable
