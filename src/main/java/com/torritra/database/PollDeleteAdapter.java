/*
 * Holds the statement that removes every row from the poll table; as a shared statement it is
 * compiled once and reused.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class PollDeleteAdapter extends SharedSQLiteStatement {
    public PollDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM poll";
    }
}
