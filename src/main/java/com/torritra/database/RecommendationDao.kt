/*
 * Caches people recommendations in recommendation with a one-row read, a replacing insert and a
 * delete of every row.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RecommendationDao {
    /**
     * With several rows only the first is emitted; with none, the Single fails.
     */
    @Query("SELECT * FROM recommendation")
    fun getRecommendations(): Single<RecommendationResponse>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecommendations(response: RecommendationResponse): Single<Long>

    @Query("Delete FROM recommendation")
    fun deleteRecommendations(): Single<Int>
}
