/*
 * Wraps one value of any type under the data key, null when absent.
 */
package com.torritra.models.common

import json.JsonKey

data class Payload<T>(
    @JsonKey("data")
    var data: T? = null
)
