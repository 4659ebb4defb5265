/*
 * Reads the first row of the given query into a GetQnAVoteListResponse: three nullable integer
 * columns and two JSON text columns, both decoded with Gson using the Type from
 * StringConverter$37. An empty result gives null. The cursor is closed on every call, and the
 * query is released to Room's pool in finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class QnAVoteListCallable implements Callable {
    public final QnAVoteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QnAVoteListCallable(QnAVoteDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);

        try {
            // All five columns must be present in the result, or getColumnIndexOrThrow throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            final int _cursorIndexOfSessionQnAVoteList= CursorUtil.getColumnIndexOrThrow(_cursor, "sessionQnAVoteList");
            final GetQnAVoteListResponse _result;
            // Only the first row is mapped; moveToFirst returning false means the result was
            // empty.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Checked before getInt because getInt returns a primitive; a NULL id, total or
                // totalPages stays null instead of becoming a number.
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
                final Integer _tmpTotalPages;
                if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                    _tmpTotalPages = null;
                } else {
                    _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                }

                // The column named list feeds the constructor's fourth argument and
                // sessionQnAVoteList the fifth. The constructor is positional, so swapping these
                // would still compile but exchange the two lists.
                final List _tmpQnAVoteList;
                final String _tmpList;
                if (_cursor.isNull(_cursorIndexOfList)) {
                    _tmpList = null;
                } else {
                    _tmpList = _cursor.getString(_cursorIndexOfList);
                }
                final Type _listType = new StringConverter$37().getType();
                // With a NULL column, fromJson receives null and returns null, so the field is
                // null rather than an empty list.
                _tmpQnAVoteList = (List) new Gson().fromJson(_tmpList, _listType);
                List _tmpSessionQnAVoteList;
                final String _tmpSessionList;
                if (_cursor.isNull(_cursorIndexOfSessionQnAVoteList)) {
                    _tmpSessionList = null;
                } else {
                    _tmpSessionList = _cursor.getString(_cursorIndexOfSessionQnAVoteList);
                }
                // Uses the same element Type as the list column, so both JSON arrays are decoded
                // into the same list shape.
                final Type _sessionListType = new StringConverter$37().getType();
                _tmpSessionQnAVoteList = (List) new Gson().fromJson(_tmpSessionList, _sessionListType);

                _result = new GetQnAVoteListResponse(_tmpId, _tmpTotal, _tmpTotalPages, _tmpQnAVoteList, _tmpSessionQnAVoteList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally, even when a column lookup or JSON parse throws.
            _cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool once this callable is collected.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
