/*
 * Caches the event banner response in event_banner; each write replaces the row sharing its
 * primary key.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface EventBannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventBanner(response: EventBannerResponse): Single<Long>

    /**
     * Emits the number of rows deleted, zero when none were stored.
     */
    @Query("Delete FROM event_banner")
    fun deleteEventBanners(): Single<Int>

    @Query("SELECT * FROM event_banner")
    fun getEventBanners(): Single<EventBannerResponse>
}
