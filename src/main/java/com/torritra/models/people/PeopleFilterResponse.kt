package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * id is a var without SerializedName, unlike the other fields; totalPages and currentPage may be null, so
 * paging needs defaults.
 */
data class PeopleFilterResponse(
    var id: Int? = null,

    @SerializedName("listFilter")
    val listFilter: List<String>? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("currentPage")
    val currentPage: Int? = null
) {
    override fun toString(): String {
        return "PeopleFilterResponse(id=$id, listFilter=$listFilter, totalPages=$totalPages, currentPage=$currentPage)"
    }
}
