/*
 * Holds optional min and max integer bounds, taken from matching JSON keys.
 */
package com.torritra.models.survey

import java.io.Serializable
import json.JsonKey

data class Length(
    @JsonKey("min")
    val min: Int?=null,
    @JsonKey("max")
    val max: Int?=null,
) : Serializable
