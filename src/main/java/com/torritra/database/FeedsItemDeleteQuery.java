package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.q_2;

public final class FeedsItemDeleteQuery extends q_2 {
    /**
     * The statement has no parameters, so one compiled copy can be reused for every call.
     */
    public FeedsItemDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        final String query = "DELETE FROM feedsItem";
        return query;
    }
}
