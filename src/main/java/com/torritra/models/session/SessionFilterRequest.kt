package com.torritra.models.session

import wc.b_2

/**
 * Every field defaults to null, so a value left unset stays null and carries no type, limit, page
 * or search.
 */
data class SessionFilterRequest(

    @b_2("type")
    var type: String? = null,

    @b_2("limit")
    var limit: Int? = null,

    @b_2("page")
    var page: Int? = null,

    @b_2("search")
    var search: String? = null
)
