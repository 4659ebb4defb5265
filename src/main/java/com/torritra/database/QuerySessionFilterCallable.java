/*
 * Turns the first row of a prepared Room query into a SessionFilterResponse made of an integer id,
 * an integer total and a tags list stored as JSON text. With no row the result is null. The query
 * object is held until this callable is finalized, so call can run it again before then.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.session.SessionFilterResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;


public final class QuerySessionFilterCallable extends Object implements Callable {
    public final SessionFilterDaoImpl __SessionFilterDao_impl;

    public final RoomSQLiteQuery _statement;

    public QuerySessionFilterCallable(SessionFilterDaoImpl __SessionFilterDao_impl, RoomSQLiteQuery _statement) {

        this.__SessionFilterDao_impl = __SessionFilterDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        // The cursor is opened without a copy and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__SessionFilterDao_impl.__db, this._statement, false, null);
        try {
            // Each name must be present in the result columns; a missing one makes the lookup
            // throw before any data is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final SessionFilterResponse _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                final List _tmpTags;
                // Gson decodes the tags text into the type that StringConverter$32 supplies. A
                // NULL column gives null tags, and malformed text makes Gson throw, which still
                // reaches the finally block.
                final Type _type = new StringConverter$32().getType();
                _tmpTags = new Gson().fromJson(_tmp, _type);
                _result = new SessionFilterResponse(_tmpId,_tmpTotal,_tmpTags);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing here covers both the normal return and any exception from the reads.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
