/*
 * Caches the create-poll response with a replace-on-conflict insert, a single-row read and a full
 * delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CreatePollDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreatePoll(response: CreatePollResponse): Single<Long>

    /**
     * Fails with EmptyResultSetException when the table is empty; if several rows exist, only the
     * first is emitted.
     */
    @Query("SELECT * FROM create_poll")
    fun getCreatePolls(): Single<CreatePollResponse>

    @Query("Delete FROM create_poll")
    fun deleteCreatePolls(): Single<Int>
}
