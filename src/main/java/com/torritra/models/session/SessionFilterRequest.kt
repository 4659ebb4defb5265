/*
 * Carries optional type, paging and search criteria; Gson writes each set field under its
 * annotated JSON key.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class SessionFilterRequest(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("search")
    var search: String? = null
)
