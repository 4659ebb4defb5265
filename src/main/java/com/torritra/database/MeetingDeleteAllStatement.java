/*
 * Gives Room the SQL for a reusable statement that empties the Meetings table;
 * MeetingDeleteAllCallable acquires, runs and releases it.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MeetingDeleteAllStatement extends SharedSQLiteStatement {
    public MeetingDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM Meetings";
        return _query;
    }
}
