/*
 * Holds three required strings; unlike the other models here, none is nullable or defaulted.
 */
package com.torritra.models.navigate

import json.JsonKey
import java.io.Serializable

data class MemGrpsMeta(
    @JsonKey("id") val id: String,
    @JsonKey("l") val l: String,
    @JsonKey("t") val t: String
) : Serializable
