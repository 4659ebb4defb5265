package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Cache of vote submissions; getSubmitVotes reads back what insertSubmitVote stored.
 */
@Dao
interface SubmitVoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubmitVote(response: SubmitVoteResponse): Single<Long>

    /**
     * Reads the stored vote submissions.
     */
    @Query("Select * From submitVote")
    fun getSubmitVotes(): Single<SubmitVoteResponse>
}
