package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * countries is null when the key is missing, so callers must treat null apart from an empty list.
 */
data class CountryData(
    @JsonKey("countries")
    val countries: ArrayList<Country>? = null
)
