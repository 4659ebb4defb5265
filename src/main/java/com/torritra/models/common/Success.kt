/*
 * Success part of CommonResponse, with a code, a typed data value and a message.
 */
package com.torritra.models.common

import json.JsonKey

class Success<T> {
    @JsonKey("code")
    var code: String? = null

    @JsonKey("data")
    var data: T? = null

    @JsonKey("message")
    var message: String? = null
}
