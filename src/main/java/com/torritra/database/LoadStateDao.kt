/*
 * Gives read-only access to cached feed items; an empty table emits an empty list, not an error.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import com.torritra.models.feeds.FeedsItem
import io.reactivex.Single

/**
 * Reads the cached feed items.
 */
@Dao
interface LoadStateDao {
    @Query("Select * From feedsItem")
    fun getFeedsItems(): Single<List<FeedsItem>>
}
