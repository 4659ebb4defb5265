/*
 * Holds one timezone entry that Gson reads from JSON, with every field a nullable string.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * minutes is kept as text, so it must be parsed before any arithmetic.
 */
data class Timezone(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("minutes")
    val minutes: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String? = null
) : Serializable
