package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * The statement removes every row in exhibitorDetails, whatever entity is passed in.
 */
public final class ExhibitorDetailDeleteAdapter extends k1.q_2 {
    public ExhibitorDetailDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // k1.q_2
    public final String b() {
        return "DELETE FROM exhibitorDetails";
    }
}
