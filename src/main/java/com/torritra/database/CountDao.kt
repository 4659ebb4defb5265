package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Counts are read and cleared here but never inserted through this DAO.
 */
@Dao
interface CountDao {
    @Query("DELETE FROM count")
    fun deleteCounts(): Completable

    /**
     * Errors when the count table is empty.
     */
    @Query("SELECT * FROM count")
    fun getCounts(): Single<Counts>
}
