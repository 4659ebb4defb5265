package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's shared delete-all statement in a transaction and returns the number of rows
 * affected.
 */
public final class PollDeleteAllCallable implements Callable {
    public final UserDaoImpl dao;

    public PollDeleteAllCallable(UserDaoImpl userDaoImpl) {
        this.dao = userDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.__db.endTransaction();
            // The statement goes back to the shared holder only after the transaction ends, and
            // this happens even on failure.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
