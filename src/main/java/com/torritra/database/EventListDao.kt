package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.event_list.EventListItem
import io.reactivex.Single

/**
 * The multi-event list cache: one row per event id.
 */
@Dao
interface EventListDao {
    /**
     * The cached events whose ids are in the list.
     */
    @Query("Select * from multi_event_list where id in (:ids)")
    fun getEvents(ids: ArrayList<Int>): Single<List<EventListItem>>

    /**
     * Writes the items in one transaction; an item whose id is stored already replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceEvents(items: List<EventListItem>)

    /**
     * The cached event of that id; errors when it is not stored.
     */
    @Query("Select * from multi_event_list where id =?")
    fun getEvent(key: Int): Single<EventListItem>
}
