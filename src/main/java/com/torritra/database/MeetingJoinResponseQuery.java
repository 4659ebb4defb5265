package com.torritra.database;

import android.database.Cursor;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

/**
 * Loads the single meeting-join row for a prepared query; returns null when the query matches no
 * rows.
 */
public final class MeetingJoinResponseQuery implements Callable<MeetingJoinResponse> {
    public final MeetingJoinDaoImpl dao;
    public final k1.o query;

    public MeetingJoinResponseQuery(MeetingJoinDaoImpl dao, k1.o query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final MeetingJoinResponse call() {
        // The cursor must be closed on every path, so everything that reads it sits inside the try
        // whose finally closes it.
        Cursor cursor = androidx.activity.q_2.L(this.dao.database, this.query);
        try {
            int idIndex = e9.a_2.J(cursor, "id");
            int screenShareTokenIndex = e9.a_2.J(cursor, "channelUserScreenShareToken");
            int userTokenIndex = e9.a_2.J(cursor, "channelUserToken");
            int tokenExpiryIndex = e9.a_2.J(cursor, "channelUserTokenExpiryMilli");
            int timerEndIndex = e9.a_2.J(cursor, "timerEndTimeMilli");
            int slotDurationIndex = e9.a_2.J(cursor, "slotDuration");
            MeetingJoinResponse response = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Each column is null-checked first so a missing value stays null instead of
                // becoming an empty string or zero.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String screenShareToken = cursor.isNull(screenShareTokenIndex) ? null : cursor.getString(screenShareTokenIndex);
                String userToken = cursor.isNull(userTokenIndex) ? null : cursor.getString(userTokenIndex);
                String tokenExpiry = cursor.isNull(tokenExpiryIndex) ? null : cursor.getString(tokenExpiryIndex);
                // Boxed as Long so a null end time stays distinct from zero.
                Long timerEnd = cursor.isNull(timerEndIndex) ? null : Long.valueOf(cursor.getLong(timerEndIndex));
                String slotDuration = cursor.isNull(slotDurationIndex) ? null : cursor.getString(slotDurationIndex);
                response = new MeetingJoinResponse(id, screenShareToken, userToken, tokenExpiry, timerEnd, slotDuration);
            }
            return response;
        } finally {
            cursor.close();
        }
    }

    /**
     * Calls g() on the query when this object is collected, so the query stays usable for as long
     * as this callable lives.
     */
    @Override
    public final void finalize() {
        this.query.g();
    }
}
