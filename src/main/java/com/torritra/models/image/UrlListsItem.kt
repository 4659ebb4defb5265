/*
 * One entry of SignedUrlResponse.urlLists, holding a fileName, an uploadURL and an integer width
 * and height, all read-only and nullable.
 */
package com.torritra.models.image

import json.JsonKey

data class UrlListsItem(
        @JsonKey("fileName")
        val fileName: String? = null,
        @JsonKey("uploadURL")
        val uploadURL: String? = null,
        @JsonKey("width")
        val width: Int? = null,
        @JsonKey("height")
        val height: Int? = null
)
