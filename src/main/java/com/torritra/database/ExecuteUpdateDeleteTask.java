/*
 * Executes the statement acquired from the DAO's deleteAdapter inside a transaction and returns
 * how many rows it changed, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExecuteUpdateDeleteTask implements Callable {
    public final RoomDao2 dao;

    public ExecuteUpdateDeleteTask(RoomDao2 dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        Integer updated;
        try {
            updated = statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, so the statement stays held
            // until the commit or rollback finishes; both steps run even when the update throws.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
        return updated;
    }
}
