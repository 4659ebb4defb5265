/*
 * Enumerates the reception screen's sections, each carrying a fixed integer value from 1 to 8.
 */
package com.torritra.reception.model

enum class ReceptionSections(val value : Int) {
    EVENT_DETAIL(1),
    SESSION_SECTION(2),
    MEETING_SECTION(3),
    ROOM_SECTION(4),
    LEADERBOARD_SECTION(5),
    BOOTH_SECTION(6),
    FEED_SECTION(7),
    SPEAKER_SECTION(8)
}
