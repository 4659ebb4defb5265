package com.torritra.models.survey

import java.io.Serializable
import wc.b_2

/**
 * Flags like includeBlank and is_number arrive as nullable Ints, not Booleans; a null means the
 * field was absent.
 */
data class Properties(

    @b_2("max_file_size")
    val maxFileSize: String? = null,

    @b_2("allowed_max_file_size")
    val allowedMaxFileSize: String? = null,

    @b_2("file_types")
    val fileTypes: List<FileType?>? = null,

    @b_2("length")
    val length: Length? = null,

    @b_2("is_number")
    val is_number: Int? = null,

    @b_2("include_other_option")
    val includeOtherOption: Int? = null,

    @b_2("include_blank")
    val includeBlank: Int? = null

) : Serializable
