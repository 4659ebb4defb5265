/*
 * Holds the statement that removes every row of the exhibitor detail table; as a shared statement,
 * its SQL is compiled once and reused between acquire and release.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorDetailDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorDetailDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM exhibitorDetails";
    }
}
