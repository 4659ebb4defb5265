/*
 * Caches the exhibitor tag list response in exhibitor_tags with a read, a replacing insert and a
 * full delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ExhibitorTagDao {
    @Query("SELECT * FROM exhibitor_tags")
    fun getExhibitorTags(): Single<ExhibitorTagListResponse>

    /**
     * Once subscribed, emits the row id of the written response.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExhibitorTags(response: ExhibitorTagListResponse): Single<Long>

    @Query("Delete FROM exhibitor_tags")
    fun deleteExhibitorTags(): Single<Int>
}
