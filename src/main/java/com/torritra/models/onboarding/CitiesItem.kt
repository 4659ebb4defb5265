/*
 * A city name plus a mutable isSelected flag that has no JsonKey and starts false.
 */
package com.torritra.models.onboarding

import java.io.Serializable
import json.JsonKey

data class CitiesItem(
    @JsonKey("name")
    val name: String? = null,
    var isSelected: Boolean = false
) : Serializable
