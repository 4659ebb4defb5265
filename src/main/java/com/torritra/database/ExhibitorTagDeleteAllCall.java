/*
 * Empties a table by running the shared delete statement held by a QnAVoteDaoImpl, inside a
 * transaction on that DAO's database, and returns the count of rows removed. The statement is
 * released in finally, after the transaction ends, so that it can be acquired again.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorTagDeleteAllCall implements Callable {
    public final QnAVoteDaoImpl dao;

    public ExhibitorTagDeleteAllCall(QnAVoteDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement stmt = dao.__QnAVoteDeleteAllQuery.acquire();
        dao.__db.beginTransaction();
        try {
            final Integer _result = stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.__QnAVoteDeleteAllQuery.release(stmt);
        }
    }
}
