package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so missing keys leave nulls; isSelected has no SerializedName
 * key and stays null.
 */
data class Timezone(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("minutes") val minutes: String? = null,
    @SerializedName("country") val country: String? = null,
    var isSelected: Boolean? = null
)
