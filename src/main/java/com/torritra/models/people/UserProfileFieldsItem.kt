/*
 * Holds one user profile field entry as a data class. Each property's backing field is tagged with
 * the JSON key it corresponds to, such as "_id" for id.
 */
package com.torritra.models.people

import json.JsonKey

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * any key left out stays null. Flag-like values such as isRequired or isShow are held as strings
 * rather than booleans, so callers must compare text. The optionsLang, fieldValueArray, options
 * and selectedOptions lists are typed List<Any?>, so their element types are not checked here.
 * Because this is a data class, the generated equals, hashCode and copy cover all of these
 * properties.
 */
data class UserProfileFieldsItem(

	@field:JsonKey("isRequired")
	val isRequired: String? = null,

	@field:JsonKey("isDisabledOptions")
	val isDisabledOptions: String? = null,

	@field:JsonKey("fieldName")
	val fieldName: String? = null,

	@field:JsonKey("isDisabledField")
	val isDisabledField: String? = null,

	@field:JsonKey("optionsLang")
	val optionsLang: List<Any?>? = null,

	@field:JsonKey("defaultFieldId")
	val defaultFieldId: String? = null,

	@field:JsonKey("fieldValue")
	val fieldValue: String? = null,

	@field:JsonKey("hasOptions")
	val hasOptions: String? = null,

	@field:JsonKey("fieldTypeId")
	val fieldTypeId: String? = null,

	@field:JsonKey("isShow")
	val isShow: String? = null,

	@field:JsonKey("isShowToOthers")
	val isShowToOthers: String? = null,

	@field:JsonKey("fieldValueArray")
	val fieldValueArray: List<Any?>? = null,

	@field:JsonKey("isDefault")
	val isDefault: String? = null,

	@field:JsonKey("isUseInFilter")
	val isUseInFilter: String? = null,

	@field:JsonKey("isUseInOnoarding")
	val isUseInOnoarding: String? = null,

	@field:JsonKey("disabledOptionsMsg")
	val disabledOptionsMsg: String? = null,

	@field:JsonKey("options")
	val options: List<Any?>? = null,

	@field:JsonKey("selectedOptions")
	val selectedOptions: List<Any?>? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("position")
	val position: String? = null,

	@field:JsonKey("fieldNameLang")
	val fieldNameLang: FieldNameLang? = null,

	@field:JsonKey("userProfileFieldType")
	val userProfileFieldType: String? = null,

	@field:JsonKey("properties")
	val properties: Properties? = null,

	@field:JsonKey("fieldInstruction")
	val fieldInstruction: String? = null,

	@field:JsonKey("isGroupRequired")
	val isGroupRequired: String? = null,

	@field:JsonKey("groupOptions")
	val groupOptions: List<GroupOptionsItem>? = null,

	@field:JsonKey("defaultFieldName")
	val defaultFieldName: String? = null,

	@field:JsonKey("groupValueArray")
	val groupValueArray: List<GroupValueData>? = null
)
