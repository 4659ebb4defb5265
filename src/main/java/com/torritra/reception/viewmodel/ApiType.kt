/*
 * Names seven API kinds, one for each section kind except event detail.
 */
package com.torritra.reception.viewmodel

enum class ApiType {
    ROOM,
    SESSION,
    LEADERBOARD,
    MEETING,
    FEED,
    BOOTH,
    SPEAKER
}
