package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Placeholder order is meetingStatus first, then id. Binding must follow that order.
 */
public final class MeetingStatusUpdateStatement extends k1.q_2 {
    public MeetingStatusUpdateStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "UPDATE ListSchedule SET meetingStatus = ? Where id = ?";
        return _query;
    }
}
