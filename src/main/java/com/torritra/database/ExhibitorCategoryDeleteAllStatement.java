/*
 * Gives Room the SQL for a reusable shared statement that removes every row from
 * exhibitorCategory; its update count is the number of rows deleted.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorCategoryDeleteAllStatement extends SharedSQLiteStatement {
    public ExhibitorCategoryDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM exhibitorCategory";
        return _query;
    }
}
