/*
 * Gson-mapped record holding only a nullable view type number.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class BroucherModel {
    @SerializedName("viewType")
    var viewType: Int? = null
}
