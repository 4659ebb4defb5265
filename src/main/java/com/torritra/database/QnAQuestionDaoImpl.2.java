package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

/**
 * DAO for the qnaQuestion table. Every method hands back a deferred wrapper, and its SQL runs on
 * subscription.
 */
public final class QnAQuestionDaoImpl implements CreateQnaQuestionDao {

    public final RoomDatabase __db;

    public final QnAQuestionInsertionAdapter __insertionAdapterOfCreateQnaQuestionResponse;

    public final QnAQuestionDeleteAllStatement deleteAllStatement;

    /**
     * One adapter and one delete statement are created per DAO and shared by all calls.
     */
    public QnAQuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreateQnaQuestionResponse = new QnAQuestionInsertionAdapter(__db);
        this.deleteAllStatement = new QnAQuestionDeleteAllStatement(__db);
    }

    @Override
    public final rl.c_2 deleteCreateQnaQuestions() {
        final String _sql = "Select * From qnaQuestion";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new rl.c_2<>(new QueryQnAQuestionCallable(this, _statement));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getCreateQnaQuestions() {
        return new io.reactivex.internal.operators.single.b_2<>(new DeleteQnAQuestionsCallable(this));
    }

    @Override
    public final rl.c_2 insertCreateQnaQuestion(CreateQnAQuestionResponse response) {

        return new rl.c_2<>(new InsertQnAQuestionCallable(this, response));
    }

}
