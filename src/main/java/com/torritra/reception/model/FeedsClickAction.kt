/*
 * Enumerates the three click actions a feed item can report.
 */
package com.torritra.reception.model

enum class FeedsClickAction {
    FEED_DETAIL,
    LIKE_USER_BOTTOM_SHEET,
    USER_PROFILE
}
