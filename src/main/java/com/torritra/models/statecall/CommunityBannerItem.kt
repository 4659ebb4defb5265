/*
 * Describes a community banner's image file name, name, link and position; all are nullable
 * strings under same-named JSON keys.
 */
package com.torritra.models.statecall

import java.io.Serializable
import json.JsonKey

data class CommunityBannerItem(
    @JsonKey("imgFileName")
    val imgFileName: String? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("link")
    val link: String? = null,
    @JsonKey("position")
    val position: String? = null
) : Serializable
