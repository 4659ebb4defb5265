package com.torritra.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Open class with a nullable viewType that stays null until assigned.
 */
open class BroucherModel {
    @b_2("viewType")
    var viewType: Int? = null
}
