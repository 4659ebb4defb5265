package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Single

/**
 * The removed-bookmark records are read and cleared here but never inserted through this DAO.
 */
@Dao
interface CountDao {
    @Query("DELETE FROM exhibitorRemoveBookmark")
    fun deleteRemovedBookmarks(): Single<Int>

    /**
     * Errors when the exhibitorRemoveBookmark table is empty.
     */
    @Query("Select * From exhibitorRemoveBookmark")
    fun getRemovedBookmarks(): Single<ExhibitorRemoveBookmarkResponse>
}
