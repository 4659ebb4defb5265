/*
 * Executes an ExhibitorListDaoImpl's shared delete statement within a transaction and returns the
 * number of rows it affected.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorDeleteCallable implements Callable {
    public final ExhibitorListDaoImpl dao;

    public ExhibitorDeleteCallable(ExhibitorListDaoImpl exhibitorListDaoImpl) {
        this.dao = exhibitorListDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // Acquire before the transaction and release in finally after endTransaction, so the
        // shared statement goes back to the DAO whether the delete succeeds or throws.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.__deleteAdapterOfExhibitorListResponse.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__deleteAdapterOfExhibitorListResponse.release(supportSQLiteStatementA);
        }
    }
}
