package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.search.RecentSearchData
import io.reactivex.Completable

/**
 * Recent searches can be deleted either by keyData group or by their recentIndex position.
 */
@Dao
interface RecentSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentSearch(response: RecentSearchData): Completable

    /**
     * Removes every search stored under key.
     */
    @Query("DELETE FROM recentSearch WHERE keyData = :key")
    fun deleteRecentSearch(key: Int): Completable

    /**
     * Removes only rows whose recentIndex equals index. Other positions are not renumbered.
     */
    @Query("DELETE FROM recentSearch WHERE recentIndex = :index")
    fun deleteRecentSearchAt(index: Int): Completable
}
