package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Clears every PeopleFilter row.
 */
public final class PeopleFilterDeleteAllStatement extends k1.q_2 {
    public PeopleFilterDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM PeopleFilter";
        return _query;
    }
}
