/*
 * Runs the deleteAllQuery statement of a MeetingJoinDaoImpl in one transaction and returns the
 * number of rows it changed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QnaVoteDeleteCallable implements Callable {
    public final MeetingJoinDaoImpl dao;

    public QnaVoteDeleteCallable(MeetingJoinDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The shared statement is borrowed here and always released in finally, so later calls can
        // acquire it.
        final SupportSQLiteStatement _stmt = dao.deleteAllQuery.acquire();
        dao.database.beginTransaction();
        try {
            final Integer _result_1 = _stmt.executeUpdateDelete();
            // Skipped if the delete throws, letting endTransaction roll it back.
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllQuery.release(_stmt);
        }
    }
}
