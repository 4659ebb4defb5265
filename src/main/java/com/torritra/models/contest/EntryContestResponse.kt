/*
 * Gson target for a paged list of contest entries with counts; the JSON key feeds fills the
 * property named list.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class EntryContestResponse(
    @SerializedName("entries")
    val entries: Int? = null,
    @SerializedName("myEntries")
    val myEntries: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("feeds")
    val list: List<ResponseContestItem>? = null
)
