/*
 * Runs a prepared query against the speaker DAO's database and turns the first result row into one
 * SpeakerResponse, or null when there are no rows. Being a Callable, it runs the query each time
 * call is invoked, and it closes the cursor afterwards whatever happens. Integer columns keep a
 * SQL NULL as a Java null, and the speakers column is parsed from JSON into a list.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.people.SpeakersItem;
import com.torritra.models.speakers.SpeakerResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpeakerResponseLoader implements Callable<SpeakerResponse> {
    public final SpeakerDaoImpl dao;
    public final RoomSQLiteQuery roomSql;

    public SpeakerResponseLoader(SpeakerDaoImpl dao,RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override
    public final SpeakerResponse call() {
        // No copy of the cursor is made, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(this.dao.database, this.roomSql, false, null);
        try {
            // Column indexes are looked up by name once. A missing column throws here, before any
            // row is read.
            int _cursorindexofid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorindexofspeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
            int _cursorindexoftotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            int _cursorindexofcurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            int _cursorindexoftotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            int _cursorindexoflimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
            SpeakerResponse _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // isNull is checked first so that a NULL is kept as null rather than read as a
                // number.
                if (_cursor.isNull(_cursorindexofid)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorindexofid);
                }
                final List<SpeakersItem> _tmpSpeakers;
                final String _tmp;
                if (_cursor.isNull(_cursorindexofspeakers)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorindexofspeakers);
                }
                // the speakers column holds the list as JSON
                final Type _speakersType = new TypeToken<List<SpeakersItem>>() {
                }.getType();
                // A NULL column gives a null string, and Gson returns null for it, so the list is
                // then null rather than empty.
                _tmpSpeakers = new Gson().fromJson(_tmp, _speakersType);
                final Integer _tmpTotalPages;
                if (_cursor.isNull(_cursorindexoftotalPages)) {
                    _tmpTotalPages = null;
                } else {
                    _tmpTotalPages = _cursor.getInt(_cursorindexoftotalPages);
                }
                final Integer _tmpCurrentPage;
                if (_cursor.isNull(_cursorindexofcurrentPage)) {
                    _tmpCurrentPage = null;
                } else {
                    _tmpCurrentPage = _cursor.getInt(_cursorindexofcurrentPage);
                }
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorindexoftotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorindexoftotal);
                }
                final Integer _tmpLimit;
                if (_cursor.isNull(_cursorindexoflimit)) {
                    _tmpLimit = null;
                } else {
                    _tmpLimit = _cursor.getInt(_cursorindexoflimit);
                }
                _result = new SpeakerResponse(_tmpId, _tmpSpeakers, _tmpTotalPages, _tmpCurrentPage, _tmpTotal, _tmpLimit);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Releases the query when this loader is garbage collected.
     */
    @Override
    public final void finalize() {
        // The pooled query object goes back to Room's pool only here, so it stays usable for every
        // call made before the loader is collected.
        roomSql.release();
    }
}
