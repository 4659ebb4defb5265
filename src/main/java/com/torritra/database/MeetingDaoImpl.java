/*
 * Stores and reads meetings: insert a MeetingResponse, read the Meetings table, delete all of it,
 * or update a meeting's status. Each is an RxJava Single whose callable runs only on subscription.
 * The constructor creates the insertion adapter and two shared statements on one database, and the
 * callables reach them through this DAO's public fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.meeting.MeetingResponse;

public final class MeetingDaoImpl implements MeetingDao {
    public final RoomDatabase __db;

    public final MeetingInsertionAdapter __insertionAdapterOfMeetingResponse;

    public final MeetingDeleteAllStatement deleteAllStatement;

    public final MeetingStatusUpdateStatement updateStatusStatement;

    public MeetingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMeetingResponse = new MeetingInsertionAdapter(__db);
        this.deleteAllStatement = new MeetingDeleteAllStatement(__db);
        this.updateStatusStatement = new MeetingStatusUpdateStatement(__db);
    }

    @Override
    public final Single insertMeeting(final MeetingResponse model) {
        return Single.fromCallable(new MeetingInsertCallable(this, model));
    }

    @Override
    public final Single getMeeting() {
        final String _sql = "Select * From Meetings";
        // Acquired with zero arguments because the select has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QueryMeetingCallable(this, _statement));
    }

    @Override
    public final Single deleteMeetings() {
        return Single.fromCallable(new MeetingDeleteAllCallable(this));
    }

    @Override
    public final Single updateMeetingStatus(final String id, final String status) {
        // The callable receives status first and id second. This is the reverse of this method's
        // parameters but matches the placeholder order in MeetingStatusUpdateStatement, where
        // meetingStatus comes before id.
        return Single.fromCallable(new UpdateMeetingStatusCallable(this, status, id));
    }
}
