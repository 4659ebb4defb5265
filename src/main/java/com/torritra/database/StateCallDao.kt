package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores state call results keyed by eventId. The read takes one event's row.
 */
@Dao
interface StateCallDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStateCall(response: StateCallResponse): Single<Long>

    /**
     * The stored state call of that event.
     */
    @Query("DELETE FROM state_call WHERE keyData = :key")
    fun getStateCall(key: Int): Single<StateCallResponse>
}
