/*
 * One country with its short code, name and a RegionsItem list, plus a mutable isSelected flag
 * with no JsonKey that starts false.
 */
package com.torritra.models.onboarding

import java.io.Serializable
import json.JsonKey

data class CountryStateItem(
    @JsonKey("regions")
    val regions: ArrayList<RegionsItem>? = null,

    @JsonKey("countryShortCode")
    val countryShortCode: String? = null,

    @JsonKey("countryName")
    val countryName: String? = null,
    var isSelected: Boolean = false
) : Serializable
