package com.torritra.models.statecall

import java.io.Serializable

import wc.b_2

/**
 * Each flag is a nullable Int, so an absent key stays null rather than zero; fields are mutable.
 */
data class VIRTUAL(
    @b_2("show_banner")
    var showBanner: Int? = null,
    @b_2("show_join_now_cta")
    var showJoinNowCta: Int? = null,
    @b_2("show_speaker")
    var showSpeaker: Int? = null,
    @b_2("show_sponsor")
    var showSponsor: Int? = null
) : Serializable
