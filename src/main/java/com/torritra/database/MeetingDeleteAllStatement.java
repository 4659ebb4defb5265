package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Removes every row from Meetings, with no WHERE clause.
 */
public final class MeetingDeleteAllStatement extends k1.q_2 {
    public MeetingDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM Meetings";
        return _query;
    }
}
