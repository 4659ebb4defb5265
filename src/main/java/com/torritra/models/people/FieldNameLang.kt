/*
 * Holds two optional strings under the JSON keys "40" and "34", each of which defaults to null.
 */
package com.torritra.models.people

import json.JsonKey

data class FieldNameLang(
    @field:JsonKey("40")
    val jsonMember40: String? = null,
    @field:JsonKey("34")
    val jsonMember34: String? = null
)
