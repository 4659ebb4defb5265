/*
 * Holds nullable ONSITE and VIRTUAL entries under matching JSON keys; Java serialization requires
 * both nested types to be Serializable.
 */
package com.torritra.models.statecall

import java.io.Serializable
import json.JsonKey

data class AgendaComponentsVisibility(
    @JsonKey("ONSITE")
    var ONSITE: ONSITE? = null,
    @JsonKey("VIRTUAL")
    var VIRTUAL: VIRTUAL? = null
) : Serializable
