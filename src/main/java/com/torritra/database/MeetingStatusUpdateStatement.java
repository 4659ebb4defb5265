/*
 * Supplies the reusable SQL that sets meetingStatus on the ListSchedule row with a given id; bind
 * the status first, then the id.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MeetingStatusUpdateStatement extends SharedSQLiteStatement {
    public MeetingStatusUpdateStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE ListSchedule SET meetingStatus = ? Where id = ?";
        return _query;
    }
}
