/*
 * Runs the navigate DAO's shared delete statement inside a transaction and returns the number of
 * deleted rows as an Integer. No arguments are bound, so it runs exactly as compiled.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class NavigateCallDeleteAllCallable implements Callable {
    public final NavigateDaoImpl dao;

    public NavigateCallDeleteAllCallable(NavigateDaoImpl dao2) {
        this.dao = dao2;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.__deleteAdapterOfNavigateCallResponse.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
            // Released only after the transaction ends, and in finally, so the shared statement
            // can be acquired again even after a failed delete.
            this.dao.__deleteAdapterOfNavigateCallResponse.release(_stmt);
        }
    }
}
