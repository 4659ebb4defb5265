/*
 * Carries the settings for one question from JSON: file size limits and allowed file types, a
 * length rule, and three integer flags.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The flags is_number, includeOtherOption and includeBlank are Int rather than Boolean, so they
 * hold the raw number from the JSON.
 */
data class Properties(

    @SerializedName("max_file_size")
    val maxFileSize: String? = null,

    @SerializedName("allowed_max_file_size")
    val allowedMaxFileSize: String? = null,

    @SerializedName("file_types")
    val fileTypes: List<FileType?>? = null,

    @SerializedName("length")
    val length: Length? = null,

    @SerializedName("is_number")
    val is_number: Int? = null,

    @SerializedName("include_other_option")
    val includeOtherOption: Int? = null,

    @SerializedName("include_blank")
    val includeBlank: Int? = null

) : Serializable
