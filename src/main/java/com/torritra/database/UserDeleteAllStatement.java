package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Statement that removes every row from `User`.
 */
public final class UserDeleteAllStatement extends k1.q_2 {
    public UserDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String b() {
        final String _query = "DELETE FROM User";
        return _query;
    }
}
