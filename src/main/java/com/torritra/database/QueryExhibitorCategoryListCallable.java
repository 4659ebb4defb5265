/*
 * Runs a prepared Room query and turns its first row into an ExhibitorCategoryListResponse,
 * reading an integer id and a list column kept as JSON text. An empty result gives null. The query
 * object stays with this callable and is released only when the callable is finalized.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;


public final class QueryExhibitorCategoryListCallable extends Object implements Callable {
    public final ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryExhibitorCategoryListCallable(ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl, RoomSQLiteQuery _statement) {

        this.__ExhibitorCategoryDao_impl = __ExhibitorCategoryDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        // The false and null arguments ask DBUtil for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__ExhibitorCategoryDao_impl.__db, this._statement, false, null);
        try {
            // Each lookup throws if the query's result lacks that column, so the selected columns
            // must include id and list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            final ExhibitorCategoryListResponse _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfList);
                }
                final List _tmpList;
                // The Type from StringConverter$22 tells Gson which list to build. A NULL column
                // makes fromJson return null, so the list can be null.
                final Type _listType = new StringConverter$22().getType();
                _tmpList = new Gson().fromJson(_tmp, _listType);
                _result = new ExhibitorCategoryListResponse(_tmpId,_tmpList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
