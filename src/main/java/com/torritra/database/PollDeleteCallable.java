/*
 * Runs a PollDaoImpl's delete-all statement in a transaction and returns how many poll rows were
 * deleted.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PollDeleteCallable implements Callable {
    public final PollDaoImpl dao;

    public PollDeleteCallable(PollDaoImpl pollDaoImpl) {
        this.dao = pollDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // The shared statement is acquired first and released in finally after the transaction
        // ends, whether the delete succeeds or throws.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(supportSQLiteStatementA);
        }
    }
}
