/*
 * Supplies Room with a reusable statement that deletes every row of Notification, because the
 * DELETE has no WHERE clause.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class NotificationDeleteAllStatement extends SharedSQLiteStatement {
    public NotificationDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM Notification";
        return _query;
    }
}
