/*
 * The unique index makes a repeated title, module and event an index conflict, settled by the
 * DAO's conflict strategy. Because id is declared outside the constructor, equals, hashCode and
 * copy ignore it.
 */
package com.torritra.models.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A search the user ran, kept per module and event; the same text in the same module and event is
 * one row. The columns keep their capitalised names (Title, ModuleName, EventId), which the DAO's
 * queries and insert statement use.
 */
@Entity(indices = [Index(value = ["Title", "ModuleName", "EventId"], unique = true)])
data class RecentSearchData(
    @ColumnInfo(name = "Title") val title: String,
    @ColumnInfo(name = "ModuleName") val moduleName: String,
    @ColumnInfo(name = "EventId") val eventId: Int
) {
    /**
     * With autoGenerate, Room treats 0 as unset and lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
