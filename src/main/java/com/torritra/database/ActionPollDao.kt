package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Cache for poll actions; getActionPolls reads back what insertActionPoll stored.
 */
@Dao
interface ActionPollDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActionPoll(response: ActionPollResponse): Single<Long>

    /**
     * Reads the stored poll actions.
     */
    @Query("Select * From actionPoll")
    fun getActionPolls(): Single<ActionPollResponse>
}
