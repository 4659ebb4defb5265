/*
 * Holds vote list items decoded by Gson: list comes from the JSON key list, and sessionQnAVoteList
 * from the key items.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetQnAVoteListResponse (
    val id: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("list")
    val list: List<QNAVoteListItem>? = null,

    @SerializedName("items")
    val sessionQnAVoteList: List<QNAVoteListItem>? = null
)
