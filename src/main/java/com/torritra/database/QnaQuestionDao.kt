/*
 * Caches fetched QnA questions in qna_question with a replacing insert, a read of one row and a
 * delete of all rows.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface QnaQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQnaQuestions(response: GetQnAQuestionsResponse): Single<Long>

    @Query("SELECT * FROM qna_question")
    fun getQnaQuestions(): Single<GetQnAQuestionsResponse>

    /**
     * Emits the number of question rows removed.
     */
    @Query("Delete FROM qna_question")
    fun deleteQnaQuestions(): Single<Int>
}
