/*
 * Caches meeting join details in meeting_join with a replacing insert, a one-row read and a full
 * delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface MeetingJoinDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMeetingJoin(response: MeetingJoinResponse): Single<Long>

    /**
     * Fails with EmptyResultSetException when nothing is stored.
     */
    @Query("SELECT * FROM meeting_join")
    fun getMeetingJoins(): Single<MeetingJoinResponse>

    @Query("Delete FROM meeting_join")
    fun deleteMeetingJoins(): Single<Int>
}
