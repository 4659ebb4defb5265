/*
 * Inserts one ExhibitorResponse through the exhibitor DAO's insert adapter inside a transaction
 * and returns the new row id boxed as a Long.
 */
package com.torritra.database;

import com.torritra.models.weldetec.ExhibitorResponse;

import java.util.concurrent.Callable;

public final class ExhibitorResponseInsert implements Callable {
    public final ExhibitorDao2 dao;
    public final ExhibitorResponse response;

    public ExhibitorResponseInsert(ExhibitorDao2 exhibitorDao2, ExhibitorResponse exhibitorResponse) {
        this.dao = exhibitorDao2;
        this.response = exhibitorResponse;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is never reached, so endTransaction
            // rolls back before the exception leaves call.
            long _result = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
