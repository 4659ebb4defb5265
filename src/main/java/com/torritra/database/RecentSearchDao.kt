package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.search.RecentSearchData
import io.reactivex.Single

/**
 * Recent searches per module and event; the same title in the same module and event is one row.
 */
@Dao
interface RecentSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentSearch(response: RecentSearchData): Single<Long>

    /**
     * Removes the session searches of the event, and emits how many rows went.
     */
    @Query("DELETE FROM RecentSearchData Where moduleName = 'SESSION' And eventId = :eventId")
    fun deleteRecentSearch(eventId: Int): Single<Int>

    /**
     * The ten newest session searches of the event, newest first.
     */
    @Query("Select * From RecentSearchData Where moduleName = 'SESSION' And eventId = :eventId order by id DESC limit 10")
    fun getRecentSearches(eventId: Int): Single<List<RecentSearchData>>
}
