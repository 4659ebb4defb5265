package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable

/**
 * Offers only a whole-table clear of loadState.
 */
@Dao
interface LoadStateDao {
    @Query("DELETE FROM loadState")
    fun deleteLoadStates(): Completable
}
