/*
 * Caches created QnA question responses: inserts replace on a primary-key conflict, the read emits
 * one row and the delete empties the table.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CreateQnaQuestionDao {
    /**
     * Nothing is written until the Single is subscribed; it then emits the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreateQnaQuestion(response: CreateQnAQuestionResponse): Single<Long>

    @Query("SELECT * FROM create_qna_question")
    fun getCreateQnaQuestions(): Single<CreateQnAQuestionResponse>

    @Query("Delete FROM create_qna_question")
    fun deleteCreateQnaQuestions(): Single<Int>
}
