/*
 * Gives Room the SQL for a reusable statement that deletes every row of SessionFilter; its update
 * count is the rows removed.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class SessionFilterDeleteAllStatement extends SharedSQLiteStatement {
    public SessionFilterDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM SessionFilter";
        return _query;
    }
}
