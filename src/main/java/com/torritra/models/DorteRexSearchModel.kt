/*
 * Open Gson-mapped base exposing only a nullable sponsor category field.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class DorteRexSearchModel {
    @SerializedName("sponsorCategory")
    var sponsorCategory: String? = null
}
