/*
 * Holds an optional name and location, read from matching JSON keys.
 */
package com.torritra.models.survey

import java.io.Serializable
import json.JsonKey

data class Answer(

    @JsonKey("name")
    var name: String?=null,

    @JsonKey("location")
    var location: String? = null

) : Serializable
