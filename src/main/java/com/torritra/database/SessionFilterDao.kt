/*
 * Caches session filter responses in sessionFilter: clear all rows, read one, or write with
 * replace on a key conflict.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SessionFilterDao {
    @Query("Delete FROM sessionFilter")
    fun deleteSessionFilters(): Single<Int>

    @Query("Select * FROM sessionFilter")
    fun getSessionFilters(): Single<SessionFilterResponse>

    /**
     * Emits the written row id once subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionFilters(response: SessionFilterResponse): Single<Long>
}
