/*
 * Caches the leaderboard response: inserts replace by primary key, the read emits one row, and the
 * delete clears the table.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface LeaderBoardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLeaderBoard(response: LeaderBoardResponse): Single<Long>

    @Query("SELECT * FROM leaderboard")
    fun getLeaderBoard(): Single<LeaderBoardResponse>

    /**
     * Emits how many rows were removed.
     */
    @Query("Delete FROM leaderboard")
    fun deleteLeaderBoard(): Single<Int>
}
