/*
 * Executes a prepared Room query and maps its first row to an ExhibitorRatingResponse built from
 * nullable integer id and rating columns; no row yields null. The query is released in finalize,
 * not after call, so the callable can run it again.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;


public final class QueryExhibitorRatingCallable extends Object implements Callable {
    public final ExhibitorRatingDaoImpl __ExhibitorRatingDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryExhibitorRatingCallable(ExhibitorRatingDaoImpl __ExhibitorRatingDao_impl, RoomSQLiteQuery _statement) {

        this.__ExhibitorRatingDao_impl = __ExhibitorRatingDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(this.__ExhibitorRatingDao_impl.__db, this._statement, false, null);
        try {
            // Column indexes are looked up by name, and the lookup throws if id or rating is
            // missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final ExhibitorRatingResponse _result;
            // Only the first row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                // isNull is checked first, so a missing value stays null instead of being read as
                // a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                _result = new ExhibitorRatingResponse(_tmpId,_tmpRating);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
