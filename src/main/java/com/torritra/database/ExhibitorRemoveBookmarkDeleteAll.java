/*
 * Supplies the SQL for a reusable Room statement that deletes every row of the
 * exhibitorRemoveBookmark table and takes no parameters.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorRemoveBookmarkDeleteAll extends SharedSQLiteStatement {
    public ExhibitorRemoveBookmarkDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorRemoveBookmark";
    }
}
