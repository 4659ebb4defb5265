package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable {
    public final LeaderBoardDaoImpl dao;

    public DeleteAllCallable(LeaderBoardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The delete statement is acquired before the transaction and handed back in finally so it
        // can be reused.
        final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            // Returns how many rows were deleted; zero when the table was already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(_stmt);
        }
    }
}
