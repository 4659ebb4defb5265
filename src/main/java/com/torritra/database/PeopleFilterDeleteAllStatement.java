/*
 * Gives Room the SQL for a reusable statement that removes every row from PeopleFilter; its update
 * count is the rows deleted.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class PeopleFilterDeleteAllStatement extends SharedSQLiteStatement {
    public PeopleFilterDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM PeopleFilter";
        return _query;
    }
}
