/*
 * Runs one exhibitor detail insert inside a transaction on the DAO's database and returns the new
 * row id as a Long, so it can serve as the body of the DAO's insert Single.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import java.util.concurrent.Callable;

public final class ExhibitorDetailInsertCallable implements Callable {
    public final ExhibitorDetailDaoImpl __dao;
    public final ExhibitorDetailResponse exDetail;

    public ExhibitorDetailInsertCallable(ExhibitorDetailDaoImpl exhibitorDetailDaoImpl, ExhibitorDetailResponse exhibitorDetailResponse) {
        this.__dao = exhibitorDetailDaoImpl;
        this.exDetail = exhibitorDetailResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, endTransaction in
        // finally rolls the write back, and the exception reaches the Single as an error.
        this.__dao.__db.beginTransaction();
        try {
            long e = this.__dao.__insertionAdapterOfExhibitorDetailResponse.insertAndReturnId(this.exDetail);
            this.__dao.__db.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.__dao.__db.endTransaction();
        }
    }
}
