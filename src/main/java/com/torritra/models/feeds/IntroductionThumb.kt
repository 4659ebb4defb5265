/*
 * Pairs a thumbImage Int with a selection flag, unselected by default.
 */
package com.torritra.models.feeds

data class IntroductionThumb
    (
    var thumbImage: Int,
    var isSelected: Boolean = false
)
