/*
 * Loads one recommendation response from the DAO's database. call runs the bound query, reads id
 * as a nullable integer and showGreenDot as text, and decodes the recommendation list from JSON
 * with Gson. It then builds the response from the first row. An empty result gives null, the
 * cursor is closed in finally, and the query is released only when finalize runs.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.torritra.models.people.RecommendationResponse;

import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecommendationLoader implements Callable<RecommendationResponse> {
    public final RoomSQLiteQuery query;

    public final RecommendationDaoImpl dao;

    public RecommendationLoader(RecommendationDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecommendationResponse call() {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // These lookups throw IllegalArgumentException for a missing column, so a query
            // lacking any of the three fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShowGreenDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showGreenDot");
            final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
            final RecommendationResponse _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // showGreenDot is read as a string, so the response gets the column's text as
                // stored, not a Boolean.
                final String _tmpShowGreenDot;
                if (_cursor.isNull(_cursorIndexOfShowGreenDot)) {
                    _tmpShowGreenDot = null;
                } else {
                    _tmpShowGreenDot = _cursor.getString(_cursorIndexOfShowGreenDot);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRecommendation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRecommendation);
                }
                // A NULL recommendation column reaches fromJson as null and yields a null list.
                // Malformed JSON throws from here, and the cursor still closes.
                final Type _type = new StringConverter$62().getType();
                final List _tmpRecommendation;
                _tmpRecommendation = (List) new Gson().fromJson(_tmp, _type);
                _result = new RecommendationResponse(_tmpId,_tmpShowGreenDot,_tmpRecommendation);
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
        query.release();
    }
}
