/*
 * Caches the notification response: read one row, write with replace on a key conflict, or clear
 * the table.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.notification.NotificationResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notification")
    fun getNotifications(): Single<NotificationResponse>

    /**
     * Deferred until subscription, then emits the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(response: NotificationResponse): Single<Long>

    @Query("Delete FROM notification")
    fun deleteNotifications(): Single<Int>
}
