/*
 * Executes an ExhibitorDetailDaoImpl's shared delete statement inside a transaction and returns
 * how many rows were removed, as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MiscDeleteCallable implements Callable {
    public final ExhibitorDetailDaoImpl dao;

    public MiscDeleteCallable(ExhibitorDetailDaoImpl exhibitorDetailDaoImpl) {
        this.dao = exhibitorDetailDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // The statement is taken from the DAO's adapter and must be handed back; release sits in
        // finally after endTransaction so a throwing delete still returns it.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.__deleteAdapterOfExhibitorDetailResponse.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__deleteAdapterOfExhibitorDetailResponse.release(supportSQLiteStatementA);
        }
    }
}
