/*
 * Holds a filter field's id, name and default name; every property is nullable and defaults to
 * null.
 */
package com.torritra.models.weldetec

import json.JsonKey

data class FilterFieldsItem(

    @field:JsonKey("fieldName")
    val fieldName: String? = null,

    @field:JsonKey("Id")
    val id: String? = null,

    @field:JsonKey("defaultFieldName")

    val defaultFieldName: String? = null
)
