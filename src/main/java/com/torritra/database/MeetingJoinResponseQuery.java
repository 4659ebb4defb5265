/*
 * Runs a prepared Room query against the DAO's database and turns the first result row into a
 * MeetingJoinResponse, or returns null when there are no rows. call() opens a cursor, looks up
 * each column index by name, reads every column with null checks, and closes the cursor even if
 * reading throws. The query is released only in finalize, so one instance can run call()
 * repeatedly until it is collected.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

public final class MeetingJoinResponseQuery implements Callable<MeetingJoinResponse> {
    public final MeetingJoinDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MeetingJoinResponseQuery(MeetingJoinDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final MeetingJoinResponse call() {
        // No cancellation signal is passed, so the query cannot be cancelled once started.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if the column is absent, so a schema mismatch fails before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int screenShareTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserScreenShareToken");
            int userTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserToken");
            int tokenExpiryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUserTokenExpiryMilli");
            int timerEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerEndTimeMilli");
            int slotDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slotDuration");
            MeetingJoinResponse response = null;
            // Only the first row is read and any others are ignored; an empty result leaves the
            // response null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String screenShareToken = cursor.isNull(screenShareTokenIndex) ? null : cursor.getString(screenShareTokenIndex);
                String userToken = cursor.isNull(userTokenIndex) ? null : cursor.getString(userTokenIndex);
                String tokenExpiry = cursor.isNull(tokenExpiryIndex) ? null : cursor.getString(tokenExpiryIndex);
                // A boxed Long keeps a SQL NULL apart from a stored 0.
                Long timerEnd = cursor.isNull(timerEndIndex) ? null : Long.valueOf(cursor.getLong(timerEndIndex));
                String slotDuration = cursor.isNull(slotDurationIndex) ? null : cursor.getString(slotDurationIndex);
                response = new MeetingJoinResponse(id, screenShareToken, userToken, tokenExpiry, timerEnd, slotDuration);
            }
            return response;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing hands the query back to Room; once released it must not be run again.
        this.query.release();
    }
}
