/*
 * Supplies the SQL for a reusable statement that deletes every row of the Speaker table.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class SpeakerDeleteQuery extends SharedSQLiteStatement {
    public SpeakerDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Speaker";
    }
}
