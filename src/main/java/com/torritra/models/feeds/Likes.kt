/*
 * Plain name and designation pair, both defaulting to empty strings.
 */
package com.torritra.models.feeds

data class Likes
    (
    var userName: String = "",
    var designation: String = ""
)
