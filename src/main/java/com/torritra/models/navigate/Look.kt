/*
 * Wraps the nullable list of strings read from the lookingFor key.
 */
package com.torritra.models.navigate

import json.JsonKey
import java.io.Serializable

data class Look(
    @JsonKey("lookingFor") val lookingFor: List<String>? = null
) : Serializable
