package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Each flag is an Int rather than a Boolean, and null means the key was absent. Fields are var, so
 * instances can change after parsing.
 */
data class ONSITE(
    @b_2("show_banner")
    var showBanner: Int? = null,
    @b_2("show_engage_cta")
    var showEngageCta: Int? = null,
    @b_2("show_location")
    var showLocation: Int? = null,
    @b_2("show_speaker")
    var showSpeaker: Int? = null,
    @b_2("show_sponsor") var showSponsor: Int? = null
) : Serializable
