package com.torritra.models.appupdate

import wc.b_2

/**
 * isMultiEvent starts as false rather than null; the other fields start as null.
 */
data class AppUpdateRequest(
    @b_2("eventId")
    var eventId: Int? = null,

    @b_2("organiserId")
    var organiserId: Int? = null,

    @b_2("deviceType")
    var deviceType: String? = null,
    @b_2("appVersion")
    var appVersion: String? = null,

    @b_2("isMultiEvent")
    var isMultiEvent: Boolean? = false,
)
