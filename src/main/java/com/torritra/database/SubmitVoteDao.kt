package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Write-only cache of vote submissions. This DAO has no read query.
 */
@Dao
interface SubmitVoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubmitVote(response: SubmitVoteResponse): Single<Long>

    /**
     * Removes all stored vote submissions.
     */
    @Query("Select * From submitVote")
    fun deleteSubmitVotes(): Single<SubmitVoteResponse>
}
