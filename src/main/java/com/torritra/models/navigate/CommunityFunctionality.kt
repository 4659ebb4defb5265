/*
 * Carries one nullable string setting per community feature, keyed by upper-case JSON names.
 */
package com.torritra.models.navigate

import json.JsonKey
import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves that feature unset.
 */
data class CommunityFunctionality(
    @JsonKey("VOTE") val vote: String? = null,
    @JsonKey("POST") val post: String? = null,
    @JsonKey("VIDEO") val video: String? = null,
    @JsonKey("INTRO") val intro: String? = null,
    @JsonKey("AGENDA") val agenda: String? = null,
    @JsonKey("POLL") val poll: String? = null,
    @JsonKey("PHOTO") val photo: String? = null,
    @JsonKey("COMMENT") val comment: String? = null
) : Serializable
