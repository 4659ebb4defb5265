package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Removes all rows from exhibitorCategory, with no condition.
 */
public final class ExhibitorCategoryDeleteAllStatement extends k1.q_2 {
    public ExhibitorCategoryDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM exhibitorCategory";
        return _query;
    }
}
