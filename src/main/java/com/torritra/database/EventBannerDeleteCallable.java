/*
 * Runs the deleteAllQuery statement of an EventBannerDaoImpl inside one transaction and returns
 * the number of rows it changed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class EventBannerDeleteCallable implements Callable {
    public final EventBannerDaoImpl dao;

    public EventBannerDeleteCallable(EventBannerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // acquire lends out the shared compiled statement; the release in finally hands it back on
        // every path so the next delete can reuse it.
        final SupportSQLiteStatement _stmt = dao.deleteAllQuery.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result_1 = _stmt.executeUpdateDelete();
            // Reached only when the delete did not throw; otherwise endTransaction rolls the
            // delete back.
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllQuery.release(_stmt);
        }
    }
}
