package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores state call results keyed by keyData. Deletes touch only one key.
 */
@Dao
interface StateCallDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStateCall(response: StateCallResponse): Single<Long>

    /**
     * Rows under other keyData values stay untouched.
     */
    @Query("DELETE FROM state_call WHERE keyData = :key")
    fun deleteStateCall(key: Int): Single<StateCallResponse>
}
