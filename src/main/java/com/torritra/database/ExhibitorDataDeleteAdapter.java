package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Removes every exhibitorData row. The statement has no WHERE clause.
 */
public final class ExhibitorDataDeleteAdapter extends k1.q_2 {
    public ExhibitorDataDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM exhibitorData";
    }
}
