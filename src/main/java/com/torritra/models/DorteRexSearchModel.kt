package com.torritra.models

import wc.b_2

/**
 * Carries only the sponsor category, which stays null until assigned.
 */
open class DorteRexSearchModel {
    @b_2("sponsorCategory")
    var sponsorCategory: String? = null
}
