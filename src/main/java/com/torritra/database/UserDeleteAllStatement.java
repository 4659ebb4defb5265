/*
 * Gives Room a reusable statement that removes every User row, because the DELETE carries no WHERE
 * clause.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class UserDeleteAllStatement extends SharedSQLiteStatement {
    public UserDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
    }
}
