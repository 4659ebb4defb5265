/*
 * List counterpart of Success used by CommonArrayResponse, without a code field.
 */
package com.torritra.models.common

import json.JsonKey

class SuccessArray<T> {
    @JsonKey("data")
    var data: List<T>? = null

    @JsonKey("message")
    var message: String? = null
}
