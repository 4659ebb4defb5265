/*
 * Caches the exhibitor response in the exhibitors table with a replacing insert, a one-row read
 * and a full delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.weldetec.ExhibitorResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitors(response: ExhibitorResponse): Single<Long>

    /**
     * Errors with EmptyResultSetException when nothing is cached.
     */
    @Query("SELECT * FROM exhibitors")
    fun getExhibitors(): Single<ExhibitorResponse>

    @Query("Delete FROM exhibitors")
    fun deleteExhibitors(): Single<Int>
}
