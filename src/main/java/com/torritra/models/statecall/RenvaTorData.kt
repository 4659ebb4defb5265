/*
 * Wraps the list found under the JSON key Main, null when absent.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RenvaTorData(
    @SerializedName("Main")
    val mainAd: List<RenvaTorMain>? = null
) : Serializable
