package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Statement that removes every row from getPollList.
 */
public final class PollDeleteAllStatement extends k1.q_2 {
    public PollDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String b() {
        final String _query = "DELETE FROM getPollList";
        return _query;
    }
}
