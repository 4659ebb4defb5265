package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Caches exhibitor detail. Inserts and reads cover the whole table, but deletes go by keyData.
 */
@Dao
interface ExhibitorDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorDetail(response: ExhibitorDetailResponse): Single<Long>

    /**
     * Reads from every key. An empty table makes the Single fail.
     */
    @Query("SELECT * FROM exhibitor_detail")
    fun deleteExhibitorDetail(): Single<ExhibitorDetailResponse>

    /**
     * Removes only rows whose keyData equals key.
     */
    @Query("DELETE FROM exhibitor_detail WHERE keyData = :key")
    fun getExhibitorDetails(key: Int): Single<Int>
}
