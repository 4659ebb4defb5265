/*
 * Caches meeting responses and can change one meeting's appointment status in place without
 * rewriting the row.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface MeetingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMeeting(response: MeetingResponse): Single<Long>

    /**
     * Fails when no meeting row is stored.
     */
    @Query("SELECT * FROM meeting")
    fun getMeeting(): Single<MeetingResponse>

    @Query("Delete FROM meeting")
    fun deleteMeetings(): Single<Int>

    /**
     * Emits the count of rows changed; an unknown id gives zero.
     */
    @Query("Update meeting Set appointmentstatus = :status WHERE appointmentid = :id")
    fun updateMeetingStatus(id: String, status: String): Single<Int>
}
