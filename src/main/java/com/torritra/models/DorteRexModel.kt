package com.torritra.models

import wc.b_2

/**
 * Open so it can be subclassed; both fields stay null until assigned.
 */
open class DorteRexModel {

    @b_2("sponsorCategory")
    var sponsorCategory: String? = null

    @b_2("viewType")
    var viewType: Int? = null

}
