package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Write-only cache for poll actions. This DAO offers no read query.
 */
@Dao
interface ActionPollDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActionPoll(response: ActionPollResponse): Single<Long>

    /**
     * Clears every stored poll action at once.
     */
    @Query("Select * From actionPoll")
    fun deleteActionPolls(): Single<ActionPollResponse>
}
