/*
 * Mutable filter request that carries filter and sidebar ids, an input string, paging, a language
 * number and a sort number. Every field stays null until it is assigned.
 */
package com.torritra.models.people

import json.JsonKey

data class FilterRequest(
    @field:JsonKey("filterId") var filterId: String? = null,
    @field:JsonKey("input") var input: String? = null,
    @field:JsonKey("sidebarId") var sidebarId: String? = null,
    @field:JsonKey("limit") var limit: Int? = null,
    @field:JsonKey("language") var language: Int? = null,
    @field:JsonKey("page") var page: Int? = null,
    @field:JsonKey("sort") var sort: Int? = null
)
