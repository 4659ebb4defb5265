/*
 * Caches exhibitor rating responses; the delete empties exhibitor_rating and the replacing insert
 * writes one response.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorRatingDao {
    /**
     * Emits the first stored row, or fails when the table is empty.
     */
    @Query("SELECT * FROM exhibitor_rating")
    fun getExhibitorRatings(): Single<ExhibitorRatingResponse>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorRating(response: ExhibitorRatingResponse): Single<Long>

    @Query("DELETE FROM exhibitor_rating")
    fun deleteExhibitorRatings(): Single<Int>
}
