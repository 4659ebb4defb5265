package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Deletes every SessionFilter row, with no WHERE clause.
 */
public final class SessionFilterDeleteAllStatement extends k1.q_2 {
    public SessionFilterDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM SessionFilter";
        return _query;
    }
}
