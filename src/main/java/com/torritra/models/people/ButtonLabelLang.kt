/*
 * Holds one optional string under the JSON key "40", which defaults to null.
 */
package com.torritra.models.people

import json.JsonKey

data class ButtonLabelLang(
    @field:JsonKey("40")
    val jsonMember40: String? = null
)
