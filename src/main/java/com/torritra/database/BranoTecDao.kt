/*
 * Stores welcome video rows and reads back the rows of one event.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.branotec.WelcomeModel
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface BranoTecDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBranoTec(welcome: WelcomeModel): Single<Long>

    /**
     * Runs synchronously and blocks the caller; no match gives an empty list.
     */
    @Query("SELECT * FROM welcome_video where eventId=:id")
    fun getWelcomeVideos(id: String): ArrayList<WelcomeModel>
}
