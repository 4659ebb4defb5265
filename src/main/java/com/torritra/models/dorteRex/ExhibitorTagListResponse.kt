/*
 * Holds a tag list reply; list stays null when the JSON omits it.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorTagListResponse(
    val id: Int? = null,
    @SerializedName("list")
    val list: List<ListTagItem>? = null
)
