package com.torritra.database;

import androidx.room.RoomDatabase;

import k1.q_2;

/**
 * Prepared statement that clears every row from the LoungePeople table.
 */
public final class LoungePeopleDeleteAll extends q_2 {
    public LoungePeopleDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM LoungePeople";
    }
}
