/*
 * Holds a field's display and input options as read from JSON, each property bound to its key by a
 * JsonKey annotation.
 */
package com.torritra.models.people

import json.JsonKey

/**
 * Every property is nullable with a null default, so an absent key stays null; flags and file
 * sizes arrive as strings.
 */
data class Properties(
    @JsonKey("include_other_option")
    val includeOtherOption: String? = null,

    @JsonKey("length")
    val length: Length? = null,

    @JsonKey("is_number")
    val isNumber: String? = null,

    @JsonKey("isShowAddButton")
    val isShowAddButton: String? = null,

    @JsonKey("field_type_nameLang")
    val fieldTypeNameLang: FieldTypeNameLang? = null,


    @JsonKey("button_labelLang")
    val buttonLabelLang: ButtonLabelLang? = null,

    @JsonKey("field_type_name")
    val fieldTypeName: String? = null,

    @JsonKey("button_label")
    val buttonLabel: String? = null,

    @JsonKey("max_file_size")
    val maxFileSize: String? = null,

    @JsonKey("file_types")
    val fileTypes: List<FileTypesItem>? = null,

    @JsonKey("allowed_max_file_size")
    val allowedMaxFileSize: String? = null,

    @JsonKey("include_blank")
    val includeBlank: String? = null
)
