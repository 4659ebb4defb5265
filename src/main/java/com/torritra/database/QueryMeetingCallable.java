/*
 * Reads the first row of a prepared Room query into a MeetingResponse. The id is kept as text, and
 * the meetings column holds JSON that Gson turns into a Meetings object. With no row the result is
 * null, and the query is released in finalize.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;


public final class QueryMeetingCallable extends Object implements Callable {
    public final MeetingDaoImpl __MeetingDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryMeetingCallable(MeetingDaoImpl __MeetingDao_impl, RoomSQLiteQuery _statement) {

        this.__MeetingDao_impl = __MeetingDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(this.__MeetingDao_impl.__db, this._statement, false, null);
        try {
            // Both column lookups throw if the query does not select id and meetings.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "meetings");
            final MeetingResponse _result;
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMeetings)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMeetings);
                }
                final Meetings _tmpMeetings;
                // Gson deserializes into the type that StringConverter$60 supplies. If the column
                // was NULL, fromJson returns null and MeetingResponse receives a null Meetings.
                final Type _type = new StringConverter$60().getType();
                _tmpMeetings = new Gson().fromJson(_tmp, _type);
                _result = new MeetingResponse(_tmpId,_tmpMeetings);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor whether parsing succeeds or Gson throws on
            // malformed JSON.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
