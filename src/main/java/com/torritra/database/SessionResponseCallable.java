/*
 * Reads at most one SessionResponse from a query result. It runs the given query against the DAO's
 * database, takes only the first row, and rebuilds each column into a SessionResponse constructor
 * argument, decoding list columns from JSON text. When there are no rows it returns null rather
 * than throwing. The cursor is closed in finally, while the pooled query is released separately in
 * finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.session.SessionResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionResponseCallable implements Callable<SessionResponse> {
    public final SessionDaoImpl dao;

    /**
     * call() reads from this query but does not release it, so the same object can be run again by
     * a later call.
     */
    public final RoomSQLiteQuery query;

    public SessionResponseCallable(SessionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final SessionResponse call() {
        SessionResponse _result = null;
        // Runs the query outside any transaction and with no cancellation signal, which is the
        // null argument.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // The eleven positions are computed once, before any row is read. They then drive
            // every isNull and get call below, each keyed by the column name passed in.
            final int _cursorIndexOfId = e9.a_2.J(_cursor, "id");
            final int _cursorIndexOfSelectableDates = e9.a_2.J(_cursor, "selectableDates");
            final int _cursorIndexOfUserHostId = e9.a_2.J(_cursor, "userHostId");
            final int _cursorIndexOfIsSendLiveAgenda = e9.a_2.J(_cursor, "isSendLiveAgenda");
            final int _cursorIndexOfIsStudioHost = e9.a_2.J(_cursor, "isStudioHost");
            final int _cursorIndexOfLiveAgenda = e9.a_2.J(_cursor, "liveAgenda");
            final int _cursorIndexOfSelectedDate = e9.a_2.J(_cursor, "selectedDate");
            final int _cursorIndexOfAgenda = e9.a_2.J(_cursor, "agenda");
            final int _cursorIndexOfUserSpeakerId = e9.a_2.J(_cursor, "userSpeakerId");
            final int _cursorIndexOfIsZoomSdk = e9.a_2.J(_cursor, "isZoomSdk");
            final int _cursorIndexOfResults = e9.a_2.J(_cursor, "results");
            // Only the first row is used: extra rows are ignored, and with none, _result stays
            // null and null is returned.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // isNull is checked first so a NULL id becomes a null Integer, since getInt cannot
                // represent NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final List<String> _tmpSelectableDates;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSelectableDates)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSelectableDates);
                }
                // The conversion runs even when _tmp is null, so what a NULL column becomes is
                // decided by StringConverter.toStringList.
                _tmpSelectableDates = StringConverter.toStringList(_tmp);
                final String _tmpUserHostId;
                if (_cursor.isNull(_cursorIndexOfUserHostId)) {
                    _tmpUserHostId = null;
                } else {
                    _tmpUserHostId = _cursor.getString(_cursorIndexOfUserHostId);
                }
                // isSendLiveAgenda, isStudioHost and isZoomSdk are read as strings, not numbers,
                // and passed to the constructor that way.
                final String _tmpIsSendLiveAgenda;
                if (_cursor.isNull(_cursorIndexOfIsSendLiveAgenda)) {
                    _tmpIsSendLiveAgenda = null;
                } else {
                    _tmpIsSendLiveAgenda = _cursor.getString(_cursorIndexOfIsSendLiveAgenda);
                }
                final String _tmpIsStudioHost;
                if (_cursor.isNull(_cursorIndexOfIsStudioHost)) {
                    _tmpIsStudioHost = null;
                } else {
                    _tmpIsStudioHost = _cursor.getString(_cursorIndexOfIsStudioHost);
                }
                final List _tmpLiveAgenda;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLiveAgenda)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLiveAgenda);
                }
                // A new Type and a new Gson are created for each column. Gson returns null for a
                // null input string, so a NULL liveAgenda column gives a null list.
                Type type = new StringConverter$25().getType();
                _tmpLiveAgenda = new Gson().fromJson(_tmp_1, type);
                final String _tmpSelectedDate;
                if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
                    _tmpSelectedDate = null;
                } else {
                    _tmpSelectedDate = _cursor.getString(_cursorIndexOfSelectedDate);
                }
                final List _tmpAgenda;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAgenda)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAgenda);
                }
                // agenda uses the same Type source as liveAgenda, so both columns are parsed into
                // the same target shape.
                Type type2 = new StringConverter$25().getType();
                _tmpAgenda = new Gson().fromJson(_tmp_2, type2);
                final String _tmpUserSpeakerId;
                if (_cursor.isNull(_cursorIndexOfUserSpeakerId)) {
                    _tmpUserSpeakerId = null;
                } else {
                    _tmpUserSpeakerId = _cursor.getString(_cursorIndexOfUserSpeakerId);
                }
                final String _tmpIsZoomSdk;
                if (_cursor.isNull(_cursorIndexOfIsZoomSdk)) {
                    _tmpIsZoomSdk = null;
                } else {
                    _tmpIsZoomSdk = _cursor.getString(_cursorIndexOfIsZoomSdk);
                }
                final List _tmpResults;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfResults)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfResults);
                }
                // results uses a different Type, from StringConverter$50, so its JSON is read
                // against a different target than the two agenda columns.
                Type type3 = new StringConverter$50().getType();
                _tmpResults = new Gson().fromJson(_tmp_3, type3);
                // Several neighbouring arguments share a type (userHostId, isSendLiveAgenda and
                // isStudioHost are all String), so swapping two would raise no type error but
                // would put data in the wrong field.
                _result = new SessionResponse(_tmpId, _tmpSelectableDates, _tmpUserHostId, _tmpIsSendLiveAgenda, _tmpIsStudioHost, _tmpLiveAgenda, _tmpSelectedDate, _tmpAgenda, _tmpUserSpeakerId, _tmpIsZoomSdk, _tmpResults);
            }
        } finally {
            // Closing in finally frees the cursor even if a read or a JSON parse throws; that
            // exception still propagates out of call().
            _cursor.close();
        }
        return _result;
    }

    // Returns the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        query.release();
    }
}
