/*
 * Holds one field's configuration as Gson reads it from JSON. Each property is bound to its JSON
 * key through @SerializedName.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null.
 * Flag-like values such as is_number arrive as strings, and length is the only var that can be
 * reassigned after parsing.
 */
data class Properties(

	@SerializedName("max_file_size")
	val maxFileSize: String? = null,

	@SerializedName("file_types")
	val fileTypes: List<FileTypesItem>? = null,

	@SerializedName("allowed_max_file_size")
	val allowedMaxFileSize: String? = null,

	@SerializedName("include_other_option")
	val includeOtherOption: String? = null,

	@SerializedName("include_blank")
	val includeBlank: String? = null,

	@SerializedName("length")
	var length: Length? = null,

	@SerializedName("is_number")
	val isNumber: String? = null,

	@SerializedName("button_label")
	val buttonLabel: String? = null,

	@SerializedName("field_type_nameLang")
	val fieldTypeNameLang: HashMap<String,String>? = null,

	@SerializedName("field_type_name")
	val fieldTypeName: String? = null,

	@SerializedName("button_labelLang")
	val buttonLabelLang: HashMap<String,String>? = null,

	@SerializedName("isShowAddButton")
	val isShowAddButton : String? = null
)
