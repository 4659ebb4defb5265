/*
 * Runs the recent-search DAO's shared delete statement inside a transaction and returns the number
 * of rows it affected. Parameter 1 is the type, fixed to SESSION by the constructor, and parameter
 * 2 is the caller's count. Both are bound before the transaction starts. The statement is released
 * in finally, after endTransaction, so it can be reused.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class SessionDeleteCall implements Callable {
    public final RecentSearchDaoImpl dao;
    public final int count;
    public final String type;

    public SessionDeleteCall(RecentSearchDaoImpl dao, int count) {
        this.dao = dao;
        this.type = "SESSION";
        this.count = count;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement stmt = dao.__recentSearchDeleteQuery.acquire();
        if (type == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type);
        }
        // The count is bound as a long at position 2. The int value widens to long without any
        // loss.
        stmt.bindLong(2, count);
        dao.__db.beginTransaction();
        try {
            final Integer _result = stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.__recentSearchDeleteQuery.release(stmt);
        }
    }
}
