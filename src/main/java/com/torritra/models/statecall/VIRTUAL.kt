/*
 * Holds four show flags that Gson reads from snake_case JSON keys into nullable Ints.
 */
package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The fields are mutable, and a missing key leaves null rather than zero.
 */
data class VIRTUAL(
    @SerializedName("show_banner")
    var showBanner: Int? = null,
    @SerializedName("show_join_now_cta")
    var showJoinNowCta: Int? = null,
    @SerializedName("show_speaker")
    var showSpeaker: Int? = null,
    @SerializedName("show_sponsor")
    var showSponsor: Int? = null
) : Serializable
