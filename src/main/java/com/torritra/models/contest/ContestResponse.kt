/*
 * Gson target for a paged contest list; any field missing from the JSON stays null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ContestResponse(
    @SerializedName("nextTab")
    val nextTab: NextTab? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("list")
    val list: List<ContestListItem>? = null
)
