/*
 * Caches the QnA vote list in qna_vote with a full delete, a one-row read and a replacing insert.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface QnaVoteDao {
    @Query("Delete FROM qna_vote")
    fun deleteQnaVotes(): Single<Int>

    /**
     * Errors on an empty table.
     */
    @Query("SELECT * FROM qna_vote")
    fun getQnaVotes(): Single<GetQnAVoteListResponse>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQnaVotes(response: GetQnAVoteListResponse): Single<Long>
}
