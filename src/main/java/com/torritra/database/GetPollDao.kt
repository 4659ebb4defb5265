/*
 * Caches fetched polls in get_poll with a replacing insert, a one-row read and a delete of every
 * row.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface GetPollDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGetPoll(response: GetPollResponse): Single<Long>

    /**
     * An empty table makes this Single fail instead of emitting.
     */
    @Query("SELECT * FROM get_poll")
    fun getGetPolls(): Single<GetPollResponse>

    @Query("Delete FROM get_poll")
    fun deleteGetPolls(): Single<Int>
}
