/*
 * Inserts one GetQnAQuestionsResponse through the DAO's insertAdapter inside a transaction and
 * returns the row id from insertAndReturnId.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.util.concurrent.Callable;

public final class GetQnAQuestionsInsertCallable implements Callable<Long> {
    public final QnaQuestionDaoImpl dao;

    public final GetQnAQuestionsResponse model;

    public GetQnAQuestionsInsertCallable(QnaQuestionDaoImpl dao, GetQnAQuestionsResponse model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Long call() {
        dao.database.beginTransaction();
        try {
            long _result = this.dao.insertAdapter.insertAndReturnId(model);
            // Without this call, endTransaction would roll the insert back even though a row id
            // was already obtained.
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }

}
