package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Statement that removes every row from Notification.
 */
public final class NotificationDeleteAllStatement extends k1.q_2 {
    public NotificationDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String b() {
        final String _query = "DELETE FROM Notification";
        return _query;
    }
}
