/*
 * Runs the leaderboard DAO's shared delete statement inside a transaction and returns the number
 * of rows it removed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable {
    public final LeaderBoardDaoImpl dao;

    public DeleteAllCallable(LeaderBoardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteSession.acquire();
        // The transaction opens after the statement is acquired. endTransaction in the finally
        // block commits only if setTransactionSuccessful was reached, and rolls back otherwise.
        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteSession.release(_stmt);
        }
    }
}
