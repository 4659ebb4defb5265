/*
 * Runs the meeting DAO's shared update statement as a Callable, binding status and id and
 * executing it inside a transaction on the DAO's database; the DAO owns the statement and call
 * borrows it.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Sets the status of one scheduled meeting and returns the number of rows changed.
 */
public final class UpdateMeetingStatusCallable implements Callable<Integer> {
    public final MeetingDaoImpl dao;
    public final String status;
    public final String id;

    public UpdateMeetingStatusCallable(MeetingDaoImpl dao, String status, String id) {
        this.dao = dao;
        this.status = status;
        this.id = id;
    }

    @Override
    public final Integer call() {
        // Placeholder 1 takes status and 2 takes id, so the statement's SQL must list them in that
        // order.
        final SupportSQLiteStatement _stmt = dao.updateStatusStatement.acquire();
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Without setTransactionSuccessful this rolls the update back; the statement is
            // released on every path so it can be reused.
            dao.__db.endTransaction();
            dao.updateStatusStatement.release(_stmt);
        }
    }
}
