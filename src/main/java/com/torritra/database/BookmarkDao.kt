package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Cache of exhibitor bookmark responses; getBookmarks reads back what insertBookmark stored.
 */
@Dao
interface BookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(response: ExhibitorBookmarkResponse): Single<Long>

    /**
     * Reads the stored bookmark rows.
     */
    @Query("Select * From exhibitorAddBookmark")
    fun getBookmarks(): Single<ExhibitorBookmarkResponse>
}
