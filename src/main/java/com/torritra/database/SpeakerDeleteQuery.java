package com.torritra.database;

import androidx.room.RoomDatabase;

import room.SharedStatement;

/**
 * Shared statement that clears every Speaker row; it has no WHERE clause.
 */
public final class SpeakerDeleteQuery extends SharedStatement {
    public SpeakerDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Speaker";
    }
}
