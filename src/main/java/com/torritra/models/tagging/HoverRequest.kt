/*
 * Carries two optional JSON-keyed strings, cType and cId, both defaulting to null.
 */
package com.torritra.models.tagging

import json.JsonKey

data class HoverRequest(
    @JsonKey("cType")
    var cType: String? = null,
    @JsonKey("cId")
    var cId: String? = null
)
