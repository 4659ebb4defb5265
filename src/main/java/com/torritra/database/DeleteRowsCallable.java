/*
 * Deletes rows through the DAO's shared roomDataDeleteAdapter statement inside one transaction and
 * returns the affected row count as an Integer; the statement is handed back to the adapter in the
 * finally block.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteRowsCallable implements Callable {
    public final RoomDao2 dao;

    public DeleteRowsCallable(RoomDao2 roomDao) {
        this.dao = roomDao;
    }

    @Override
    public final Object call() {
        RoomDao2 roomDao = dao;
        SupportSQLiteStatement statement = roomDao.roomDataDeleteAdapter.acquire();
        roomDao.database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
            // If executeUpdateDelete throws, this mark is skipped and endTransaction rolls the
            // delete back.
            roomDao.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            roomDao.database.endTransaction();
            roomDao.roomDataDeleteAdapter.release(statement);
        }
    }
}
