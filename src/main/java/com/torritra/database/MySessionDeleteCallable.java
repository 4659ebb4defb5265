package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the session delete statement in a transaction and returns the number of rows removed.
 */
public final class MySessionDeleteCallable implements Callable<Integer> {
    public final MySessionDaoImpl dao;

    public MySessionDeleteCallable(MySessionDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        // The pooled statement is returned to deleteAdapter in finally, even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(_stmt);
        }
    }
}
