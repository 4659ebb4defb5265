/*
 * Clears lounge data by running a LoungeDaoImpl's prepared delete-all statement in a transaction
 * and returns the count of deleted rows.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LoungeDeleteCallable implements Callable {
    public final LoungeDaoImpl dao;

    public LoungeDeleteCallable(LoungeDaoImpl loungeDaoImpl) {
        this.dao = loungeDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // The prepared statement is shared by the DAO, so it is released in finally after the
        // transaction closes, on success or failure alike.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.__db.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.release(supportSQLiteStatementA);
        }
    }
}
