/*
 * Holds a reusable Room statement that deletes every row of RoomData, since the query has no WHERE
 * clause.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class RoomDataDeleteAdapter extends SharedSQLiteStatement {
    public RoomDataDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RoomData";
    }
}
