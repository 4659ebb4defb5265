package com.torritra.models.dorteRex

import wc.b_2

/**
 * format and isInBriefcase default to an empty string and progress to zero rather than null, so
 * fresh instances hold values there; isHidden, isActive and isInBriefcase are strings, not
 * booleans.
 */
data class ProductFilesModel(
    @b_2("filename")
    var filename: String? = null,
    @b_2("format")
    var format: String? = "",
    @b_2("real_filename")
    var real_filename: String? = null,
    @b_2("type_id")
    val typeId: String? = null,
    @b_2("briefcase_type")
    val briefcaseType: String? = null,
    @b_2("isHidden")
    val isHidden: String? = null,
    @b_2("isActive")
    val isActive: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("isInBriefcase")
    var isInBriefcase: String? = "",
    @b_2("progress")
    var progress: Int? = 0,
    @b_2("type_name")
    var typeName: String? = null
)
