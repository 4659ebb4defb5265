package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * The statement removes every row in exhibitorList.
 */
public final class ExhibitorListDeleteAdapter extends k1.q_2 {
    public ExhibitorListDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // k1.q_2
    public final String b() {
        return "DELETE FROM exhibitorList";
    }
}
