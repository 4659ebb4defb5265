/*
 * Runs the DAO's prepared delete statement inside a transaction and returns how many rows it
 * removed. The statement is borrowed from the adapter and given back afterwards.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsDeleteCallable implements Callable<Integer> {
    public final ExhibitorAnalyticsDao2 dao;

    public ExhibitorAnalyticsDeleteCallable(ExhibitorAnalyticsDao2 dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(_stmt);
        }
    }
}
