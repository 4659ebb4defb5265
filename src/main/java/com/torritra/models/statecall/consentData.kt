/*
 * Pairs a label with a link, read by Gson from same-named JSON keys.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class consentData(
    @field: SerializedName("label")
    val label: String? = null,
    @field: SerializedName("link")
    val link: String? = null
) : Serializable
