/*
 * Describes one product file as JSON, mapping snake_case keys such as type_id and type_name to
 * camelCase properties, while real_filename keeps the key's own name.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * When built in code, format and isInBriefcase start as empty strings and progress as 0 rather
 * than null. The flags isHidden, isActive and isInBriefcase are held as strings.
 */
data class ProductFilesModel(
    @SerializedName("filename")
    var filename: String? = null,
    @SerializedName("format")
    var format: String? = "",
    @SerializedName("real_filename")
    var real_filename: String? = null,
    @SerializedName("type_id")
    val typeId: String? = null,
    @SerializedName("briefcase_type")
    val briefcaseType: String? = null,
    @SerializedName("isHidden")
    val isHidden: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isInBriefcase")
    var isInBriefcase: String? = "",
    @SerializedName("progress")
    var progress: Int? = 0,
    @SerializedName("type_name")
    var typeName: String? = null
)
