/*
 * Runs the user DAO's shared delete-all statement once inside a transaction and returns the number
 * of rows it removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PollDeleteAllCallable implements Callable {
    public final UserDaoImpl dao;

    public PollDeleteAllCallable(UserDaoImpl userDaoImpl) {
        this.dao = userDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement is handed back even when execution throws.
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(statement);
        }
    }
}
