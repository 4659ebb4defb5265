/*
 * Runs the deleteAllQuery statement of an ActiveUserDaoImpl in one transaction and returns how
 * many rows it changed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsDeleteCallable2 implements Callable {
    public final ActiveUserDaoImpl dao;

    public ExhibitorAnalyticsDeleteCallable2(ActiveUserDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The shared statement is borrowed here and released in finally on every path, so later
        // deletes can acquire it again.
        final SupportSQLiteStatement _stmt = dao.deleteAllQuery.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result_1 = _stmt.executeUpdateDelete();
            // Skipped when the delete throws, in which case endTransaction rolls the change back.
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllQuery.release(_stmt);
        }
    }
}
