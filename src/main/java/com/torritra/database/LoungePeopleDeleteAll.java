/*
 * Shared Room statement that deletes every LoungePeople row; it is borrowed with acquire and must
 * be handed back with release.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class LoungePeopleDeleteAll extends SharedSQLiteStatement {
    public LoungePeopleDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LoungePeople";
    }
}
