package com.torritra.models

import wc.b_2

/**
 * Open class with a nullable viewType that stays null until assigned.
 */
open class BroucherModel {
    @b_2("viewType")
    var viewType: Int? = null
}
