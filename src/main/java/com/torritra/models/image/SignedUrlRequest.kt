/*
 * Groups extension, uploadType, pathType, contentType and an Option; all are mutable vars that
 * default to null, so callers can fill them in after construction.
 */
package com.torritra.models.image

import json.JsonKey

data class SignedUrlRequest(
        @JsonKey("extension")
        var extension: String? = null,
        @JsonKey("uploadType")
        var uploadType: String? = null,
        @JsonKey("pathType")
        var pathType: String? = null,
        @JsonKey("contentType")
        var contentType: String? = null,
        @JsonKey("options")
        var options: Option? = null
)
