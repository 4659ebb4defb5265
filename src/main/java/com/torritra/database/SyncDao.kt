package com.torritra.database

import androidx.room.Dao
import androidx.room.Query
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Single

/**
 * Clears and reads the cached leaderboard point rows. Nothing is inserted through this DAO.
 */
@Dao
interface SyncDao {
    /**
     * Empties the table and emits how many rows went.
     */
    @Query("DELETE FROM Leaderboard")
    fun clearSync(): Single<Int>

    /**
     * Errors when the table is empty.
     */
    @Query("Select * From Leaderboard")
    fun getLeaderBoardPoints(): Single<LeaderBoardPointsResponse>
}
