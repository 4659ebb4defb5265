/*
 * Holds the statement that clears every row of the exhibitor list table; Room compiles it once and
 * hands it out through acquire and release.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorListDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorListDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM exhibitorList";
    }
}
