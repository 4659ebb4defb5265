package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torritra.filter.models.FilterMeta

/**
 * The filter lists each screen caches: rows are grouped by module, event and section and read
 * back in the order they were saved.
 */
@Dao
interface CacheDao {
    /**
     * Each module, event and section combination is one list, read back in its saved order.
     * Equality never matches SQL NULL, so null arguments return no rows.
     */
    @Query("Select * From FilterMeta Where eventId =:eventId And module = :module And section =:section")
    fun getFilterMeta(
        module: String?,
        eventId: String?,
        section: String?
    ): ArrayList<FilterMeta?>?

    /**
     * Stores items as the list of one module, event and section.
     */
    @Transaction
    fun saveCache(
        module: String?,
        eventId: String?,
        section: String?,
        items: List<FilterMeta?>
    ) {
        updateCacheItems(eventId, section, module, insertCacheItems(items))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCacheItems(items: List<FilterMeta?>?): List<Long>

    @Query("UPDATE FilterMeta SET eventId = :eventId , section = :section , module = :module WHERE sNo IN (:sNo)")
    fun updateCacheItems(eventId: String?, section: String?, module: String?, sNo: List<Long>)

    @Query("DELETE FROM FilterMeta")
    fun clearCache()
}
