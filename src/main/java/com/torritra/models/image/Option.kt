/*
 * Holds a single mutable, nullable size and serves as the options field of SignedUrlRequest.
 */
package com.torritra.models.image

import json.JsonKey

data class Option(
        @JsonKey("size")
        var size: Int? = null
)
