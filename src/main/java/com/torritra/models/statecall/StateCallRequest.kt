/*
 * Holds the body of a request, with snake_case JSON keys.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * Fields are var and start as empty strings or null, so callers fill them after construction.
 */
data class StateCallRequest(
    @SerializedName("source")
    var source: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("app_version")
    var app_version: String? = "",
    @SerializedName("device_type")
    var device_type: String? = "",
    @SerializedName("language")
    var language: Int? = null,
    @SerializedName("event_id")
    var event_id: Int? = null
)
