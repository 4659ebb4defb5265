/*
 * Caches exhibitor analytics in one table with a replacing insert, a one-row read and a delete
 * that clears every row.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorAnalyticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorAnalytics(response: ExhibitorAnalyticsResponse): Single<Long>

    /**
     * A failed Single, not a null value, signals an empty cache.
     */
    @Query("SELECT * FROM exhibitor_analytics")
    fun getExhibitorAnalytics(): Single<ExhibitorAnalyticsResponse>

    @Query("Delete FROM exhibitor_analytics")
    fun deleteExhibitorAnalytics(): Single<Int>
}
