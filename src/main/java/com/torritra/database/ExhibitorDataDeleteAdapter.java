/*
 * Holds a reusable Room statement that deletes every row of exhibitorData, since the query has no
 * WHERE clause.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorDataDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorDataDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM exhibitorData";
    }
}
