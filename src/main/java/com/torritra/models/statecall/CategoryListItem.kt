/*
 * Names an exhibitor category together with its section and subsection ids, all nullable and read
 * from JSON keys of the same name.
 */
package com.torritra.models.statecall

import java.io.Serializable
import json.JsonKey

data class CategoryListItem(
    @JsonKey("eventSectionId")
    val eventSectionId: String? = null,
    @JsonKey("exhibitorCategoryName")
    val exhibitorCategoryName: String? = null,
    @JsonKey("eventSubsectionId")
    val eventSubsectionId: String? = null
) : Serializable
