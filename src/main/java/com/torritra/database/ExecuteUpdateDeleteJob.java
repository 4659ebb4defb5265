/*
 * Runs the DAO's prepared delete statement inside a transaction and returns the number of affected
 * rows, boxed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExecuteUpdateDeleteJob implements Callable {
    public final ExhibitorRemoveBookmarkDaoImpl dao;

    public ExecuteUpdateDeleteJob(ExhibitorRemoveBookmarkDaoImpl exhibitorRemoveBookmarkDaoImpl) {
        this.dao = exhibitorRemoveBookmarkDaoImpl;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteAllQuery.acquire();
        this.dao.database.beginTransaction();
        Integer updated;
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // change back; the finally block still hands the statement back to deleteAllQuery.
            updated = statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllQuery.release(statement);
        }
        return updated;
    }
}
