/*
 * Carries an analytics payload of four nullable strings; each property maps through JsonKey to a
 * snake_case JSON name.
 */
package com.torritra.models.qualaRio

import json.JsonKey

data class QualaRioAnalyticsRequest(
    @JsonKey("event_section_id")
    var event_section_id: String? = null,

    @JsonKey("session_id")
    var session_id: String? = null,

    @JsonKey("sponsor_ad_id")
    var sponsor_ad_id: String? = null,

    @JsonKey("status")
    var status: String? = null
)
