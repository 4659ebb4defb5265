package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * The list is null when "lookingFor" is absent, which differs from an empty list.
 */
data class Look(
    @JsonKey("lookingFor") val lookingFor: List<String>? = null
) : Serializable
