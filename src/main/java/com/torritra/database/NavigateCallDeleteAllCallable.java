package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete statement in a transaction and returns the count of removed rows.
 */
public final class NavigateCallDeleteAllCallable implements Callable {
    public final NavigateCallDaoImpl dao;

    public NavigateCallDeleteAllCallable(NavigateCallDaoImpl dao2) {
        this.dao = dao2;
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
            // The statement is returned after the transaction ends, even when the delete throws.
            this.dao.deleteAdapter.release(_stmt);
        }
    }
}
