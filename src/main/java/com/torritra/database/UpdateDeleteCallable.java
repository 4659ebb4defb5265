/*
 * Runs the speaker DAO's shared delete statement inside a transaction and returns how many rows it
 * changed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateDeleteCallable implements Callable<Integer> {
    public final SpeakerDaoImpl dao;

    public UpdateDeleteCallable(SpeakerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        SupportSQLiteStatement acquire = this.dao.deleteQuery.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
            // The transaction is marked successful only after the delete returns, so a throwing
            // delete is rolled back by endTransaction.
            this.dao.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.database.endTransaction();
            // The statement goes back to the shared query only after the transaction ends, even on
            // failure.
            this.dao.deleteQuery.release(acquire);
        }
    }
}
