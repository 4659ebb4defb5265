/*
 * Writes one lounge people response through the lounge DAO's insertion adapter inside a
 * transaction and returns the row id as a Long. The transaction is marked successful only after
 * the insert returns. Any exception leaves it unmarked, so endTransaction rolls it back.
 */
package com.torritra.database;

import com.torritra.models.lounge.LoungePeopleResponse;

import java.util.concurrent.Callable;

public final class LoungePeopleInsertCallable implements Callable {
    public final LoungeDaoImpl __dao;
    public final LoungePeopleResponse peopleLoungeResponse;

    public LoungePeopleInsertCallable(LoungeDaoImpl loungeDaoImpl, LoungePeopleResponse loungePeopleResponse) {
        this.__dao = loungeDaoImpl;
        this.peopleLoungeResponse = loungePeopleResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // beginTransaction sits outside the try, so if it throws, endTransaction is not called for
        // a transaction that never started.
        this.__dao.__db.beginTransaction();
        try {
            long e = this.__dao.__insertionAdapterOfLoungePeople.insertAndReturnId(this.peopleLoungeResponse);
            this.__dao.__db.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.__dao.__db.endTransaction();
        }
    }
}
