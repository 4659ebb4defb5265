package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName as JsonKey

/** A tagged booth's hover answer: the booth and whether it is closed to the viewer. */
data class EntityHoverBoothResponse(
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("isDisabled")
    val isDisabled: Boolean? = null
)
