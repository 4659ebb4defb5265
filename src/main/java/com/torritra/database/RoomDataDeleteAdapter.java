package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Clears every row of RoomData. The statement has no WHERE clause.
 */
public final class RoomDataDeleteAdapter extends k1.q_2 {
    public RoomDataDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM RoomData";
    }
}
