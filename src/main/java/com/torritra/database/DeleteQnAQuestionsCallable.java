/*
 * Runs QnAQuestionDaoImpl's shared delete-all statement within one transaction and returns the
 * affected row count, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteQnAQuestionsCallable extends Object implements Callable {
    public final QnAQuestionDaoImpl __QnAQuestionDao_impl;

    public DeleteQnAQuestionsCallable(QnAQuestionDaoImpl __QnAQuestionDao_impl) {

        this.__QnAQuestionDao_impl = __QnAQuestionDao_impl;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement _stmt = this.__QnAQuestionDao_impl.deleteAllStatement.acquire();

        this.__QnAQuestionDao_impl.__db.beginTransaction();
        try {
            // Zero comes back when no row matched, and the transaction is still marked successful.
            Integer _result = _stmt.executeUpdateDelete();
            this.__QnAQuestionDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__QnAQuestionDao_impl.__db.endTransaction();
            // Returning the statement here keeps it available for the DAO's later deletes.
            this.__QnAQuestionDao_impl.deleteAllStatement.release(_stmt);
        }
    }
}
