/*
 * Holds nullable picture strings; original and orignal are two separate properties, each matched
 * by its own name.
 */
package com.torritra.models.tagging

data class ProfilePictures(
    var original: String?,
    var orignal: String?,
    var thumb: String?
)
