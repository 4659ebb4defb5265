/*
 * Caches the exhibitor active-user response in one table: inserts replace a row with the same
 * primary key, the read emits one row, and the delete empties the table.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ActiveUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveUsers(response: ExhibitorAnalyticsActiveUserResponse): Single<Long>

    @Query("SELECT * FROM exhibitor_analytics_active_user")
    fun getActiveUsers(): Single<ExhibitorAnalyticsActiveUserResponse>

    /**
     * Emits the number of rows removed, zero when the table was already empty.
     */
    @Query("Delete FROM exhibitor_analytics_active_user")
    fun deleteActiveUsers(): Single<Int>
}
