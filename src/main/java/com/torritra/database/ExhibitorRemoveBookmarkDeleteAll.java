package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Holds the SQL for clearing the whole exhibitorRemoveBookmark table, with no parameters to bind.
 */
public final class ExhibitorRemoveBookmarkDeleteAll extends k1.q_2 {
    public ExhibitorRemoveBookmarkDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM exhibitorRemoveBookmark";
    }
}
