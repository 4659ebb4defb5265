/*
 * Caches the exhibitor list response in exhibitor_list: the insert replaces on a key conflict and
 * the read emits one row.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorList(response: ExhibitorListResponse): Single<Long>

    @Query("SELECT * FROM exhibitor_list")
    fun getExhibitorList(): Single<ExhibitorListResponse>

    /**
     * Clears the whole table and emits the deleted count.
     */
    @Query("DELETE FROM exhibitor_list")
    fun deleteExhibitorList(): Single<Int>
}
