/*
 * Caches the navigate call response in navigate_call; the row can be read and cleared, and is
 * written with replace on conflict.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface NavigateDao {
    /**
     * Emits the first stored row; an empty table makes the Single fail.
     */
    @Query("SELECT * FROM navigate_call")
    fun getNavigateCalls(): Single<NavigateCallResponse>

    @Query("Delete FROM navigate_call")
    fun deleteNavigateCalls(): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNavigateCall(response: NavigateCallResponse): Single<Long>
}
