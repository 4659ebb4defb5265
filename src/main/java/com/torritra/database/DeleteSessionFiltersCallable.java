/*
 * Runs SessionFilterDaoImpl's shared delete-all statement in a single transaction and returns the
 * number of rows deleted.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteSessionFiltersCallable extends Object implements Callable {
    public final SessionFilterDaoImpl __SessionFilterDao_impl;

    public DeleteSessionFiltersCallable(SessionFilterDaoImpl __SessionFilterDao_impl) {

        this.__SessionFilterDao_impl = __SessionFilterDao_impl;
    }

    @Override
    public Object call() {
        // The acquired statement must go back through release, which the finally block does after
        // the transaction closes.
        final SupportSQLiteStatement _stmt = this.__SessionFilterDao_impl.deleteAllStatement.acquire();

        this.__SessionFilterDao_impl.__db.beginTransaction();
        try {
            // A thrown exception skips setTransactionSuccessful, so the delete is rolled back.
            Integer _result = _stmt.executeUpdateDelete();
            this.__SessionFilterDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__SessionFilterDao_impl.__db.endTransaction();
            this.__SessionFilterDao_impl.deleteAllStatement.release(_stmt);
        }
    }
}
