/*
 * Carries a lounge query: text input, a feature list, an active-tables flag, and limit and
 * currentPage values.
 */
package com.torritra.models.lounge

import json.JsonKey

/**
 * Every property is a var with a null default, so a caller can set only the fields it needs after
 * construction.
 */
data class LoungeRequest(

    @JsonKey("input")
    var input: String? = null,


    @JsonKey("feature")
    var feature: List<Any?>? = null,


    @JsonKey("showActiveTables")
    var showActiveTables: Boolean? = null,

    @JsonKey("limit")
    var limit: Int? = null,


    @JsonKey("currentPage")
    var currentPage: Int? = null

)
