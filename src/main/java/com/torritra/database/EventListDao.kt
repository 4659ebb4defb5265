package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torritra.models.event_list.EventListItem
import io.reactivex.Completable

/**
 * Holds the cached event list. Rows are grouped by keyData, so several lists can share the table.
 */
@Dao
interface EventListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(items: ArrayList<EventListItem>): Completable

    /**
     * Delete and insert are meant to run in one transaction, so a reader never sees the list half
     * replaced.
     */
    @Transaction
    fun replaceEvents(items: List<EventListItem>){
        // Clears only the rows under Constants.EVENT_LIST before the fresh items go in.
        deleteEvent(Constants.EVENT_LIST)
        // The cast throws if the caller passes a List that is not an ArrayList.
        insertEvents(items as ArrayList<EventListItem>)
    }

    @Query("DELETE FROM eventList WHERE keyData = :key")
    fun deleteEvent(key: Int): Completable
}
