package com.torritra.models.common

import com.torritra.models.error.Error
import json.JsonKey

/**
 * Response envelope carrying a single value; success, error and status may each be null.
 */
data class CommonResponse<T>(
    @JsonKey("success")
    var success: Success<T>? = null,
    @JsonKey("error")
    val error: Error? = null,
    @JsonKey("status")
    val status: Boolean? = null
)

/** The envelope whatever its payload, for the callbacks that take it without a type argument. */
typealias AnyCommonResponse = CommonResponse<*>
