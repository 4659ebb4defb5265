package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and clears sync status. Nothing is inserted through this DAO.
 */
@Dao
interface SyncDao {
    /**
     * Errors when syncDatabase is empty.
     */
    @Query("SELECT * FROM syncDatabase")
    fun getSyncStatus(): Single<SyncResponse>

    @Query("Delete FROM syncDatabase")
    fun clearSync(): Completable
}
