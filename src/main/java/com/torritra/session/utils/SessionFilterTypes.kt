/*
 * Declares five constants: speaker, tracks, tags, past session and time slots.
 */
package com.torritra.session.utils

enum class SessionFilterTypes {
    SPEAKER,
    TRACKS,
    TAGS,
    PAST_SESSION,
    TIME_SLOTS,
}
