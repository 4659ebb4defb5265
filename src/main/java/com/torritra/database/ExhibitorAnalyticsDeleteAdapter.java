/*
 * Supplies Room's shared statement that clears the exhibitorAnalytics table; the SQL has no WHERE
 * clause, so every row is removed.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ExhibitorAnalyticsDeleteAdapter extends SharedSQLiteStatement {
    public ExhibitorAnalyticsDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exhibitorAnalytics";
    }
}
