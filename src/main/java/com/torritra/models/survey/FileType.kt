/*
 * Describes a file type option by id, name and a boolean flag. Every field may be null.
 */
package com.torritra.models.survey

import java.io.Serializable
import json.JsonKey

data class FileType(
    @JsonKey("id")
    val id: Int?=null,

    @JsonKey("name")
    val name: String?=null,

    @JsonKey("value")
    val value: Boolean?=null
) : Serializable
