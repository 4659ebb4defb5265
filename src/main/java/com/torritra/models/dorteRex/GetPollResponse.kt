/*
 * Holds one page of poll list items decoded by Gson, with the total count, the page count and the
 * current page number.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetPollResponse(
    val id: Int? = null,

    @SerializedName("pollList")
    val pollList: List<PollListItem>? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("currentPage")
    val currentPage: Int? = null
)
