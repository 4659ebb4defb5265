package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Deletes every row in exhibitorRating, with no filter.
 */
public final class ExhibitorRatingDeleteAllStatement extends k1.q_2 {
    public ExhibitorRatingDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM exhibitorRating";
        return _query;
    }
}
