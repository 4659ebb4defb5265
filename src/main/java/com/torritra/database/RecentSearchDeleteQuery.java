/*
 * Shared statement that deletes recent searches by a module name and an event id; the caller binds
 * both values before each run.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class RecentSearchDeleteQuery extends SharedSQLiteStatement {
    public RecentSearchDeleteQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM RecentSearchData Where moduleName =? And eventId = ?";
        return _query;
    }
}
