/*
 * Carries a bookmark-removal reply as Gson reads it; keys absent from the JSON leave their fields
 * null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorRemoveBookmarkResponse(
    val id: Int? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("moduleId")
    val moduleId: String? = null
)
