package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Statement that clears the Session table. It is not filtered, so every row is deleted.
 */
public final class SessionDeleteAllQuery extends k1.q_2 {
    public SessionDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // k1.q_2
    public String b() {
        return "DELETE FROM Session";
    }
}
