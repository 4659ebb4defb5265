/*
 * Carries display switches that Gson reads from snake_case JSON keys; each is a nullable Int
 * defaulting to null, and var lets callers change them after parsing.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ONSITE(
    @SerializedName("show_banner")
    var showBanner: Int? = null,
    @SerializedName("show_engage_cta")
    var showEngageCta: Int? = null,
    @SerializedName("show_location")
    var showLocation: Int? = null,
    @SerializedName("show_speaker")
    var showSpeaker: Int? = null,
    @SerializedName("show_sponsor") var showSponsor: Int? = null
) : Serializable
