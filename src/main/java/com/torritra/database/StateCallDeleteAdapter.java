package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Holds the statement that clears every StateCall row, since it has no WHERE clause.
 */
public final class StateCallDeleteAdapter extends k1.q_2 {
    public StateCallDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM StateCall";
    }
}
