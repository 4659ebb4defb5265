/*
 * Holds a country's code, name and dialCode, the last bound to the dial_code key.
 */
package com.torritra.models.onboarding

import json.JsonKey

/**
 * isSelected is mutable and has no JsonKey, defaulting to false.
 */
data class Country(
    @JsonKey("code")
    val code: String? = null,
    @JsonKey("dial_code")
    val dialCode: String? = null,
    @JsonKey("name")
    val name: String? = null,
    var isSelected: Boolean = false
)
