/*
 * Holds a single mutable integer, type, which defaults to zero.
 */
package com.torritra.models.feeds

data class Feeds(
    var type: Int = 0
)
