/*
 * Gives Room the SQL for a reusable shared statement that empties exhibitorRating; its update
 * count is the number of rows removed.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorRatingDeleteAllStatement extends SharedSQLiteStatement {
    public ExhibitorRatingDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM exhibitorRating";
        return _query;
    }
}
