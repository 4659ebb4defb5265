/*
 * Supplies Room with a reusable statement that deletes every row of the feedsItem table, with no
 * conditions or bind arguments.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class FeedsItemDeleteQuery extends SharedSQLiteStatement {
    public FeedsItemDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM feedsItem";
        return query;
    }
}
