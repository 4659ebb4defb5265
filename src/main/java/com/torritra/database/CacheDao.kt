package com.torritra.database

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable

/**
 * Generic list cache. Rows are grouped by cacheKey, cacheType and parentId and ordered by
 * index_data.
 */
@Dao
interface CacheDao {
    /**
     * Each key, type and parent combination is one list, read back in its saved order. Equality
     * never matches SQL NULL, so null arguments return no rows.
     */
    @Query("SELECT * FROM cache WHERE cacheKey = :cacheKey AND cacheType = :cacheType AND parentId = :parentId ORDER BY index_data ASC")
    fun getCache(
        cacheKey: String?,
        cacheType: String?,
        parentId: String?
    ): ArrayList<CacheEntity?>?

    @Transaction
    @SuppressLint("CheckResult")
    fun saveCache(
        cacheKey: String?,
        cacheType: String?,
        parentId: String?,
        items: List<CacheEntity?>
    ) {
        // Stamps each item with its group and its position, so getCache returns the list in the
        // order given. For example, items [a, b] get indexData 0 and 1.
        for (i in items.indices) {
            // Throws if any element of items is null.
            items[i]!!.cacheType = cacheType
            items[i]!!.cacheKey = cacheKey
            items[i]!!.parentId = parentId
            items[i]!!.indexData = i
        }
        // The insert runs on whatever scheduler Const supplies and is not awaited, so it finishes
        // after saveCache returns and outside its transaction.
        insertCacheItems(items).compose(Const.getSchedulerCompletable()).subscribe()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCacheItems(items: List<CacheEntity?>?): Completable?

    @Query("DELETE FROM cache")
    fun clearCache()
}
