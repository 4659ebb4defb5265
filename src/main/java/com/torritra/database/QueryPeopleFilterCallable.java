/*
 * Maps the first row of a prepared Room query onto a PeopleFilterResponse with an id, a list of
 * strings, a total page count and a current page. The list column is stored as text and converted
 * by StringConverter.toStringList, and the three numeric columns are read as nullable integers. An
 * empty result gives null, and the query is released only from finalize.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.List;
import java.util.concurrent.Callable;


public final class QueryPeopleFilterCallable extends Object implements Callable {
    public final PeopleFilterDaoImpl __PeopleFilterDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryPeopleFilterCallable(PeopleFilterDaoImpl __PeopleFilterDao_impl, RoomSQLiteQuery _statement) {

        this.__PeopleFilterDao_impl = __PeopleFilterDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(this.__PeopleFilterDao_impl.__db, this._statement, false, null);
        try {
            // All four columns must be in the result, since each lookup throws when its name is
            // absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfListFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "listFilter");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final PeopleFilterResponse _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfListFilter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfListFilter);
                }
                final List<String> _tmpListFilter;
                // The raw text, possibly null, goes straight to the converter, so what a null
                // becomes depends on StringConverter.toStringList.
                _tmpListFilter = StringConverter.toStringList(_tmp);
                final Integer _tmpTotalPages;
                // Each integer is checked with isNull first. For example, a NULL totalPages with
                // currentPage 3 yields totalPages null and currentPage 3.
                if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                    _tmpTotalPages = null;
                } else {
                    _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                }
                final Integer _tmpCurrentPage;
                if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
                    _tmpCurrentPage = null;
                } else {
                    _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                }
                _result = new PeopleFilterResponse(_tmpId,_tmpListFilter,_tmpTotalPages,_tmpCurrentPage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed on every exit so the cursor is not left open when a lookup throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
