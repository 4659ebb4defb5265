/*
 * Gson-mapped response fields whose defaults are empty strings and false flags, not null.
 */
package com.torritra.models.appupdate

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("buttonTitle")
    var buttonTitle: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("isUpateAvailable")
    var isUpateAvailable: Boolean? = false,
    @SerializedName("compulsory")
    var compulsory: Boolean? = false,
)
