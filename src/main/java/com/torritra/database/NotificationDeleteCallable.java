/*
 * Runs a NotificationDaoImpl's delete-all statement in a transaction and returns the count of
 * removed notification rows.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class NotificationDeleteCallable implements Callable {
    public final NotificationDaoImpl dao;

    public NotificationDeleteCallable(NotificationDaoImpl notificationDaoImpl) {
        this.dao = notificationDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() {
        // Borrowed before beginTransaction and released in finally after endTransaction, so the
        // shared statement is returned even if the delete fails.
        SupportSQLiteStatement supportSQLiteStatementA = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            Integer num = (Integer) supportSQLiteStatementA.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return num;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(supportSQLiteStatementA);
        }
    }
}
