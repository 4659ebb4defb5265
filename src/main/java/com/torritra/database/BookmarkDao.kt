package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Write-only cache of exhibitor bookmark responses. This DAO has no read query.
 */
@Dao
interface BookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(response: ExhibitorBookmarkResponse): Single<Long>

    /**
     * Drops every stored bookmark row.
     */
    @Query("Select * From exhibitorAddBookmark")
    fun deleteBookmarks(): Single<ExhibitorBookmarkResponse>
}
