/*
 * Runs the delete statement held by a PollDaoImpl2 inside a transaction and returns how many rows
 * it removed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class CreatePollDeleteCallable implements Callable {
    public final PollDaoImpl2 dao;

    public CreatePollDeleteCallable(PollDaoImpl2 pollDaoImpl2) {
        this.dao = pollDaoImpl2;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // The statement is borrowed from the DAO's shared adapter and handed back in finally after
        // the transaction ends, even when the delete throws; without setTransactionSuccessful the
        // delete rolls back.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.__deleteAdapterOfCreatePollResponse.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__deleteAdapterOfCreatePollResponse.release(supportSQLiteStatementA);
        }
    }
}
