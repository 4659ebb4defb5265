/*
 * Turns every row of the given query into a RecentSearchData and returns them in cursor order; an
 * empty result gives an empty list, never null.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.search.RecentSearchData;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentSearchListCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final RecentSearchDaoImpl dao;

    public RecentSearchListCallable(RecentSearchDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // A missing Title, ModuleName, EventId or id column throws here, before any row is
            // read.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // getCount only presizes the list. The loop relies on the cursor starting before the
            // first row, so moveToNext visits each row exactly once.
            final List<RecentSearchData> _result = new ArrayList<RecentSearchData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSearchData _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpModuleName;
                if (_cursor.isNull(_cursorIndexOfModuleName)) {
                    _tmpModuleName = null;
                } else {
                    _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                }
                final int _tmpEventId;
                // EventId has no isNull check and goes into a primitive int, while Title and
                // ModuleName keep NULL as null.
                _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                _item = new RecentSearchData(_tmpTitle, _tmpModuleName, _tmpEventId);
                // id is not a constructor argument, so it is copied in afterwards through setId,
                // also as a primitive int.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            // Three matching rows give a list of three items in the order the query returned them.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Hands the query back to Room's pool when this callable is collected.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
