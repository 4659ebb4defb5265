/*
 * Caches the speaker response with a one-row read, a replacing insert and a delete of all rows.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SpeakerDao {
    @Query("SELECT * FROM speaker")
    fun getSpeakers(): Single<SpeakerResponse>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpeakers(response: SpeakerResponse): Single<Long>

    /**
     * Emits how many speaker rows were deleted.
     */
    @Query("Delete FROM speaker")
    fun deleteSpeakers(): Single<Int>
}
