/*
 * Open Gson-mapped base holding a nullable sponsor category and view type.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class DorteRexModel {

    @SerializedName("sponsorCategory")
    var sponsorCategory: String? = null

    @SerializedName("viewType")
    var viewType: Int? = null

}
