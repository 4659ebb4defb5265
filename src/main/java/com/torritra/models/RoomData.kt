/*
 * Holds a room's title, defaulting to an empty string.
 */
package com.torritra.models

data class RoomData(
    var title: String = ""
)
