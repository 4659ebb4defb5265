package com.torritra.models.error

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * code defaults to empty rather than null, while message may be null or empty.
 */
data class Error(

    @JsonKey("code")
    var code: String = "",

    @JsonKey("message")
    var message: String? = ""

)
