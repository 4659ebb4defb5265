/*
 * Carries event, organiser, device type and app version values as Gson-mapped nullable fields.
 */
package com.torritra.models.appupdate

import com.google.gson.annotations.SerializedName

data class AppUpdateRequest(
    @SerializedName("eventId")
    var eventId: Int? = null,

    @SerializedName("organiserId")
    var organiserId: Int? = null,

    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("appVersion")
    var appVersion: String? = null,

    @SerializedName("isMultiEvent")
    var isMultiEvent: Boolean? = false,
)
