/*
 * Wraps the countries key as a nullable ArrayList of Country, null by default.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class CountryData(
    @JsonKey("countries")
    val countries: ArrayList<Country>? = null
)
