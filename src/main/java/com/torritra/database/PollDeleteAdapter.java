package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * The statement removes every row in the poll table.
 */
public final class PollDeleteAdapter extends k1.q_2 {
    public PollDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // k1.q_2
    public final String b() {
        return "DELETE FROM poll";
    }
}
