/*
 * Executes the recommendation DAO's shared delete statement in a transaction and yields the count
 * of affected rows as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable implements Callable {
    public final RecommendationDaoImpl dao;

    public DeleteAllRowsCallable(RecommendationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteSession.acquire();

        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            // The statement goes back to the DAO's shared slot even when the delete throws, so the
            // next call can acquire it again.
            dao.__preparedStmtOfDeleteSession.release(_stmt);
        }
    }
}
