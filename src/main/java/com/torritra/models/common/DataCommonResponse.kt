/*
 * Holds the _id and userId fields, both nullable and null when absent.
 */
package com.torritra.models.common

import json.JsonKey

data class DataCommonResponse(
    @JsonKey("_id")
    val _id: String? = null,
    @JsonKey("userId")
    val userId: String? = null
)
