package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Shared statement that clears every row of exhibitorAnalytics, with no filter.
 */
public final class ExhibitorAnalyticsDeleteAdapter extends k1.q_2 {
    public ExhibitorAnalyticsDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM exhibitorAnalytics";
    }
}
