/*
 * A shared Room statement that empties the Rooms table; with no WHERE clause, it removes every
 * row.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class RoomsDeleteAdapter extends SharedSQLiteStatement {
    public RoomsDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Rooms";
    }
}
