/*
 * Reads the countries key into the property countryState, a nullable list of CountryStateItem.
 */
package com.torritra.models.onboarding

import java.io.Serializable
import json.JsonKey

data class CountryState(
    @JsonKey("countries")
    val countryState: ArrayList<CountryStateItem>? = null
) : Serializable
