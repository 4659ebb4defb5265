/*
 * Caches the session response in session with a replacing insert, a one-row read and a full
 * delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.session.SessionResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessions(response: SessionResponse): Single<Long>

    /**
     * An empty table makes this Single fail.
     */
    @Query("Select * FROM session")
    fun getSessions(): Single<SessionResponse>

    @Query("Delete FROM session")
    fun deleteSessions(): Single<Int>
}
