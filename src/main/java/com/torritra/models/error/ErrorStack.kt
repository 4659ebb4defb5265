/*
 * Carries one nullable message field, null by default, under the key message.
 */
package com.torritra.models.error

import json.JsonKey

data class ErrorStack(

    @JsonKey("message")
    val message: String? = null

)
