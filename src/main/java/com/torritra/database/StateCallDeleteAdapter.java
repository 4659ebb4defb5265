/*
 * Gives Room a shared, argument-free statement that deletes every row of the StateCall table.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class StateCallDeleteAdapter extends SharedSQLiteStatement {
    public StateCallDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM StateCall";
    }
}
