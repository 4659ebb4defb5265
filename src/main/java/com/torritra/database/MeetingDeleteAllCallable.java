/*
 * Runs the shared delete-all statement for Meetings in a transaction and returns the count of
 * removed rows; MeetingDaoImpl.deleteMeetings wraps it in a Single.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MeetingDeleteAllCallable implements Callable<Integer> {
    public final MeetingDaoImpl dao;

    public MeetingDeleteAllCallable(MeetingDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        // The statement is acquired before the transaction opens and released last in finally, so
        // it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
