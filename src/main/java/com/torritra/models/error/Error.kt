/*
 * Holds an error's code and message, each bound to its JsonKey name.
 */
package com.torritra.models.error

import json.JsonKey

data class Error(

    @JsonKey("code")
    var code: String = "",

    @JsonKey("message")
    var message: String? = ""

)
