/*
 * Wraps one nullable offering string that has no default, so callers must pass it, even as null.
 */
package com.torritra.models.tagging

data class Offer(
    var offering: String?
)
