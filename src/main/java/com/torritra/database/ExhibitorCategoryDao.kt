/*
 * Caches the exhibitor category list response with a replacing insert, a read of one row and a
 * delete of all rows.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorCategoryDao {
    /**
     * Once subscribed, emits the SQLite row id of the stored response.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorCategories(response: ExhibitorCategoryListResponse): Single<Long>

    @Query("SELECT * FROM exhibitor_category")
    fun getExhibitorCategories(): Single<ExhibitorCategoryListResponse>

    @Query("Delete FROM exhibitor_category")
    fun deleteExhibitorCategories(): Single<Int>
}
