/*
 * Provides Room with a reusable statement that empties getPollList entirely, because the DELETE
 * has no WHERE clause.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class PollDeleteAllStatement extends SharedSQLiteStatement {
    public PollDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM getPollList";
        return _query;
    }
}
