package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete statement of the DAO inside a transaction and returns the number of rows
 * it changed.
 */
public final class ExecuteUpdateDeleteTask implements Callable {
    public final BlockRoomDaoImpl dao;

    public ExecuteUpdateDeleteTask(BlockRoomDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteBlockRoomQuery.acquire();
        this.dao.__db.beginTransaction();
        Integer updated;
        try {
            updated = statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction without a successful mark rolls the delete back; the
            // statement is handed back to the DAO in both cases.
            this.dao.__db.endTransaction();
            this.dao.deleteBlockRoomQuery.release(statement);
        }
        return updated;
    }
}
