/*
 * Holds a sender's first and last name, profile picture string and type, each nullable and null by
 * default.
 */
package com.torritra.models.notification

import json.JsonKey

data class SenderDetails(
    @JsonKey("firstName")
    val firstName: String? = null,
    @JsonKey("lastName")
    val lastName: String? = null,
    @JsonKey("profilePic")
    val profilePic: String? = null,
    @JsonKey("type")
    val type: String? = null
)
