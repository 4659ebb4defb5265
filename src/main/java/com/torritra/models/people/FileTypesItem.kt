/*
 * An item with a name, an id and an optional Boolean value, all of which may be null.
 */
package com.torritra.models.people

import json.JsonKey

data class FileTypesItem(
    @field:JsonKey("name")
    val name: String? = null,
    @field:JsonKey("id")
    val id: String? = null,
    @field:JsonKey("value")
    val value: Boolean? = null
)
