/*
 * Wraps a nullable list of UrlListsItem whose elements may themselves be null.
 */
package com.torritra.models.image

import json.JsonKey

data class SignedUrlResponse(
    @JsonKey("urlLists")
    val urlLists: List<UrlListsItem?>? = null
)
