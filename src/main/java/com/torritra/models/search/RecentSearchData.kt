package com.torritra.models.search

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A search the user ran, kept per module and event; the same text in the same module and event is
 * one row.
 */
@Entity(indices = [Index(value = ["Title", "ModuleName", "EventId"], unique = true)])
data class RecentSearchData(
    val Title: String,
    val ModuleName: String,
    val EventId: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
