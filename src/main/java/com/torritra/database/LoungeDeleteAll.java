/*
 * Shared Room statement that empties the Lounge table; callers borrow it with acquire and hand it
 * back with release.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class LoungeDeleteAll extends SharedSQLiteStatement {
    public LoungeDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Lounge";
    }
}
