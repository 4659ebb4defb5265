/*
 * Provides read-all, delete-all and insert-one for the qnaQuestion table, implementing
 * CreateQnaQuestionDao. Each operation is an RxJava Single that does no database work until
 * subscribed. The constructor creates the insertion adapter and the shared delete statement on the
 * given database, and each method passes this DAO to its callable.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

public final class QnAQuestionDaoImpl implements CreateQnaQuestionDao {

    public final RoomDatabase __db;

    public final QnAQuestionInsertionAdapter __insertionAdapterOfCreateQnaQuestionResponse;

    public final QnAQuestionDeleteAllStatement deleteAllStatement;

    public QnAQuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreateQnaQuestionResponse = new QnAQuestionInsertionAdapter(__db);
        this.deleteAllStatement = new QnAQuestionDeleteAllStatement(__db);
    }

    @Override
    public final Single getCreateQnaQuestions() {
        final String _sql = "Select * From qnaQuestion";
        // Acquired with zero arguments because the select has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QueryQnAQuestionCallable(this, _statement));
    }

    @Override
    public final Single deleteCreateQnaQuestions() {
        return Single.fromCallable(new DeleteQnAQuestionsCallable(this));
    }

    @Override
    public final Single insertCreateQnaQuestion(CreateQnAQuestionResponse response) {

        return Single.fromCallable(new InsertQnAQuestionCallable(this, response));
    }

}
