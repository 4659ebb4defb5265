/*
 * Runs the shared delete-all statement for PeopleFilter inside a transaction and returns the
 * number of rows deleted.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PeopleFilterDeleteAllCallable implements Callable<Integer> {
    public final PeopleFilterDaoImpl dao;

    public PeopleFilterDeleteAllCallable(PeopleFilterDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            // Released after endTransaction in finally, so the shared statement is freed for reuse
            // even when the delete throws.
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
