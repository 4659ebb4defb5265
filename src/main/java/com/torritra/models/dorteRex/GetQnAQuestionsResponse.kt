/*
 * Holds one page of question items decoded by Gson with count and totalPages; isAnonymous is
 * false, not null, when built in code.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetQnAQuestionsResponse(
    val id: Int? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("list")
    val list: List<ListItem>? = null,

    @SerializedName("isAnonymous")
    val isAnonymous: Boolean? = false
)
