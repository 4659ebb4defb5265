/*
 * Inserts one LoungeResponse through the DAO's lounge insertion adapter inside a transaction and
 * returns the row id of the stored row.
 */
package com.torritra.database;

import com.torritra.models.lounge.LoungeResponse;

import java.util.concurrent.Callable;

public final class LoungeInsertCallable implements Callable<Long> {
    public LoungeInsertCallable(LoungeDaoImpl dao, LoungeResponse response) {
        this.dao = dao;
        this.response = response;
    }

        public final LoungeDaoImpl dao;

        public final LoungeResponse response;

    @Override
    public final Long call() {
        // insert inside a database transaction
        dao.__db.beginTransaction();
        try {
            long _result = dao.__insertionAdapterOfLounge.insertAndReturnId(response);
            // Success is marked only after the insert, so an insert that throws leaves the
            // transaction unmarked and endTransaction rolls it back.
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
