/*
 * Inserts one ExhibitorListResponse through an ExhibitorListDaoImpl's insertion adapter in a
 * transaction and returns its new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.util.concurrent.Callable;

public final class ExhibitorInsertCallable implements Callable {
    public final ExhibitorListDaoImpl dao;
    public final ExhibitorListResponse response;

    public ExhibitorInsertCallable(ExhibitorListDaoImpl exhibitorListDaoImpl, ExhibitorListResponse exhibitorListResponse) {
        this.dao = exhibitorListDaoImpl;
        this.response = exhibitorListResponse;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        // The transaction commits only once setTransactionSuccessful has run; an exception from
        // the insert leaves endTransaction to roll it back.
        this.dao.__db.beginTransaction();
        try {
            long j10 = this.dao.__insertionAdapterOfExhibitorListResponse.insertAndReturnId(this.response);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(j10);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
