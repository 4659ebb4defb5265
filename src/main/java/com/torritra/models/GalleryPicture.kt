/*
 * Gallery picture keyed by path; isSelected is a body property, so equality ignores it.
 */
package com.torritra.models

data class GalleryPicture(val path: String) {
    var isSelected: Boolean = false
}
