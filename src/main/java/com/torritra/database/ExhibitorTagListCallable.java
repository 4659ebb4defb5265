/*
 * Maps the first row of the given query to an ExhibitorTagListResponse, decoding the list column
 * from JSON with Gson. It returns null when the query yields no rows.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorTagListCallable implements Callable {
    public final ExhibitorTagDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ExhibitorTagListCallable(ExhibitorTagDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);

        try {
            // getColumnIndexOrThrow throws at once if the result lacks an id or list column,
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");

            final ExhibitorTagListResponse _result;
            // Rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                final List _tmpList;
                final String _tmpList_;
                if (_cursor.isNull(_cursorIndexOfList)) {
                    _tmpList_ = null;
                } else {
                    _tmpList_ = _cursor.getString(_cursorIndexOfList);
                }
                // A NULL list column gives a null string, which Gson.fromJson turns into a null
                // list rather than an empty one; the text [] gives an empty list.
                final Type _listType = new StringConverter$23().getType();
                _tmpList = (List) new Gson().fromJson(_tmpList_, _listType);
                _result = new ExhibitorTagListResponse(_tmpId, _tmpList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally, so the cursor is released even when the JSON decode throws.
            _cursor.close();
        }
    }

    /**
     * Gives the query back to Room's pool when this callable is collected; until then call may run
     * again on it.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
