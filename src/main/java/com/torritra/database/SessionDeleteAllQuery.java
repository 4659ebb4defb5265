/*
 * Reusable Room statement that deletes every row of Session, handed out through acquire and
 * release.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class SessionDeleteAllQuery extends SharedSQLiteStatement {
    public SessionDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM Session";
    }
}
