/*
 * Runs a LeaderboardDaoImpl's shared delete statement inside a transaction and returns the count
 * of rows removed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class FeedsItemDeleteCallable implements Callable {
    public final LeaderboardDaoImpl dao;

    public FeedsItemDeleteCallable(LeaderboardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
        // If the delete throws, success is never marked and endTransaction rolls back; the finally
        // block still returns the statement for reuse.
        this.dao.__db.beginTransaction();
        Integer _result;
        try {
            _result = _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.release(_stmt);
        }
        return _result;
    }
}
