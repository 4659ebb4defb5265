/*
 * Maps the first row of a prepared Room query to a GetQnAQuestionsResponse: id, count and
 * totalPages as nullable integers, a list decoded from JSON with Gson, and an isAnonymous flag
 * stored as an integer and returned as a Boolean. The DAO is reached through its database field,
 * and the query object is released in finalize. An empty result gives null.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;


public final class QueryQnAQuestionsCallable extends Object implements Callable {
    public final QnaQuestionDaoImpl __QnAQuestionListDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryQnAQuestionsCallable(QnaQuestionDaoImpl __QnAQuestionListDao_impl, RoomSQLiteQuery _statement) {

        this.__QnAQuestionListDao_impl = __QnAQuestionListDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        // No cursor copy and no cancellation signal are requested.
        final Cursor _cursor = DBUtil.query(this.__QnAQuestionListDao_impl.database, this._statement, false, null);
        try {
            // A lookup throws if any of the five named columns is missing from the query's result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
            final GetQnAQuestionsResponse _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpTotalPages;
                if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                    _tmpTotalPages = null;
                } else {
                    _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfList);
                }
                final List _tmpList;
                // Gson builds the list using the Type from StringConverter$36, and a NULL column
                // becomes a null list rather than an empty one.
                final Type _listType = new StringConverter$36().getType();
                _tmpList = new Gson().fromJson(_tmp, _listType);
                final Boolean _tmpIsAnonymous;
                // The flag is read into an Integer first so that SQL NULL can be told apart from
                // 0.
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
                }
                // There are three cases: NULL gives null, 0 gives false, and any other value, for
                // example 1 or 2, gives true.
                if(_tmp_1 == null) {
                    _tmpIsAnonymous = null;
                } else {
                    _tmpIsAnonymous = _tmp_1 != 0;
                }
                // The argument order must match the GetQnAQuestionsResponse constructor, and the
                // result carries the converted Boolean rather than the raw integer.
                _result = new GetQnAQuestionsResponse(_tmpId,_tmpCount,_tmpTotalPages,_tmpList,_tmpIsAnonymous);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every exit, including a Gson parse failure.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
