package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Clears every row of Rooms. The statement has no WHERE clause.
 */
public final class RoomsDeleteAdapter extends k1.q_2 {
    public RoomsDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM Rooms";
    }
}
