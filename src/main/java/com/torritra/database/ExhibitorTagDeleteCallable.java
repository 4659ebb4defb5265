/*
 * Runs the deleteAllQuery statement of an ExhibitorTagDaoImpl inside a transaction and returns the
 * affected row count as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorTagDeleteCallable implements Callable {
    public final ExhibitorTagDaoImpl dao;

    public ExhibitorTagDeleteCallable(ExhibitorTagDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // acquire lends the shared compiled statement; the release in finally returns it whether
        // or not the delete succeeds.
        final SupportSQLiteStatement _stmt = dao.deleteAllQuery.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result_1 = _stmt.executeUpdateDelete();
            // Only reached after a successful delete; an exception skips it and the transaction is
            // rolled back.
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllQuery.release(_stmt);
        }
    }
}
