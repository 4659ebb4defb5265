package com.torritra.models.people

import wc.b_2

/**
 * id is a var without b_2, unlike the other fields; totalPages and currentPage may be null, so
 * paging needs defaults.
 */
data class PeopleFilterResponse(
    var id: Int? = null,

    @b_2("listFilter")
    val listFilter: List<String>? = null,

    @b_2("totalPages")
    val totalPages: Int? = null,

    @b_2("currentPage")
    val currentPage: Int? = null
) {
    override fun toString(): String {
        return "PeopleFilterResponse(id=$id, listFilter=$listFilter, totalPages=$totalPages, currentPage=$currentPage)"
    }
}
