package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the Meetings delete-all and returns the number of affected rows.
 */
public final class MeetingDeleteAllCallable implements Callable<Integer> {
    public final MeetingDaoImpl dao;

    public MeetingDeleteAllCallable(MeetingDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.a();
        dao.__db.c();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.l();
            return _result;
        } finally {
            dao.__db.j();
            dao.deleteAllStatement.c(_stmt);
        }
    }
}
