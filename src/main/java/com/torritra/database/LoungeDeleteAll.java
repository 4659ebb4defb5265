package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.q_2;

/**
 * Prepared statement that empties the Lounge table.
 */
public final class LoungeDeleteAll extends q_2 {
    public LoungeDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM Lounge";
    }
}
