/*
 * Carries one comment's text, which starts as an empty string.
 */
package com.torritra.models.feeds

data class Comments(
    var comment: String = ""
)
