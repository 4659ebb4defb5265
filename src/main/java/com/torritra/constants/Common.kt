/*
 * Keeps process-wide mutable values in one singleton; the cover path is built from the event id
 * once, when Common is first used, and the screen width when ScreenSize is first used.
 */
package com.torritra.constants

import config.EventConfig

object Common {

    var coverImageEnabled = false
    var coverImageLoading = false

    object ScreenSize {
        val widthPixels = android.content.res.Resources.getSystem().displayMetrics.widthPixels
    }

    enum class SyncCalendarState {
        RE_SYNC_REQUIRED, DISABLED, ALREADY_IN_SYNC, SYNC_REQUIRED, NONE
    }

    var timeoutMillis = 30 * 1000L
    var coverImagePath = "cover_image/${EventConfig.getEventId()}/"
}
