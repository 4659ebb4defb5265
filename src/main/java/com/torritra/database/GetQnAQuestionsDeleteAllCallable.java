/*
 * Runs the DAO's shared delete statement inside a transaction and returns how many rows it
 * removed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class GetQnAQuestionsDeleteAllCallable implements Callable<Integer> {
    public final QnaQuestionDaoImpl dao;

    public GetQnAQuestionsDeleteAllCallable(QnaQuestionDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
            // The statement goes back for reuse only after the transaction has ended, whether the
            // delete succeeded or threw.
            dao.deleteAdapter.release(_stmt);
        }
    }
}
