/*
 * Envelope for list-returning responses, holding a success part, an error part and a status flag.
 */
package com.torritra.models.common

import com.torritra.models.error.Error
import json.JsonKey

data class CommonArrayResponse<T>(
    @JsonKey("success")
    var success: SuccessArray<T>? = null,
    @JsonKey("error")
    val error: Error? = null,
    @JsonKey("status")
    val status: Boolean? = null
)
