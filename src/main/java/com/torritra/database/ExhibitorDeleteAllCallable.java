/*
 * Runs the exhibitor DAO's shared delete statement inside a transaction and returns the affected
 * row count as an Integer. No parameters are bound, so the statement runs exactly as compiled.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorDeleteAllCallable implements Callable {
    public final ExhibitorDao2 dao;

    public ExhibitorDeleteAllCallable(ExhibitorDao2 exhibitorDao2) {
        this.dao = exhibitorDao2;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.database.endTransaction();
            // Released in finally so the shared statement is free for the next acquire even if the
            // delete fails.
            this.dao.deleteAdapter.release(_stmt);
        }
    }
}
