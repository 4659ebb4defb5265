package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A booth of an agenda entry: id, name and logo.
 */
data class Exhibitor(
    @JsonKey("_id") val _id: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("profile_img") val profile_img: String? = null
)
