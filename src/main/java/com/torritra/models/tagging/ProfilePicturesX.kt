/*
 * Like ProfilePictures but without original: it keeps only orignal and thumb, both nullable.
 */
package com.torritra.models.tagging

data class ProfilePicturesX(
    var orignal: String?,
    var thumb: String?
)
