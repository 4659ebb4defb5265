package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Caches exhibitor detail, one row per exhibitor profile.
 */
@Dao
interface ExhibitorDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorDetail(response: ExhibitorDetailResponse): Single<Long>

    /**
     * Reads the detail of one exhibitor profile. No stored row makes the Single fail.
     */
    @Query("Select * From exhibitorDetails Where exhibitorProfileDetailId = :key")
    fun getExhibitorDetail(key: Int): Single<ExhibitorDetailResponse>

    /**
     * Empties the table and emits how many rows went.
     */
    @Query("DELETE FROM exhibitorDetails")
    fun deleteExhibitorDetails(): Single<Int>
}
