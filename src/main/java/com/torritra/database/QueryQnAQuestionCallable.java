/*
 * Reads the first row of a prepared Room query into a CreateQnAQuestionResponse with thirteen
 * fields, matched by column name rather than by position. Each integer and text column is read
 * behind its own null check, and localCreatedAt is read as a Long. The flag-like columns
 * isAnonymous, showOnScreen, isApproved and isActive stay nullable Integers instead of becoming
 * booleans. An empty result gives null, and the query object is released from finalize.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import java.util.concurrent.Callable;


public final class QueryQnAQuestionCallable extends Object implements Callable {
    public final QnAQuestionDaoImpl __QnAQuestionDao_impl;

    public final RoomSQLiteQuery _statement;

    public QueryQnAQuestionCallable(QnAQuestionDaoImpl __QnAQuestionDao_impl, RoomSQLiteQuery _statement) {

        this.__QnAQuestionDao_impl = __QnAQuestionDao_impl;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        // DBUtil.query runs the statement directly on the DAO's database, with no cursor copy and
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__QnAQuestionDao_impl.__db, this._statement, false, null);
        try {
            // All thirteen column indexes are resolved through CursorHelper before the row is
            // touched, and every read below depends on those indexes.
            final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsAnonymous = CursorHelper.getColumnIndexOrThrow(_cursor, "isAnonymous");
            final int _cursorIndexOfLocalCreatedAt = CursorHelper.getColumnIndexOrThrow(_cursor, "localCreatedAt");
            final int _cursorIndexOfEventId = CursorHelper.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfModuleType = CursorHelper.getColumnIndexOrThrow(_cursor, "moduleType");
            final int _cursorIndexOfOrganiserId = CursorHelper.getColumnIndexOrThrow(_cursor, "organiserId");
            final int _cursorIndexOfShowOnScreen = CursorHelper.getColumnIndexOrThrow(_cursor, "showOnScreen");
            final int _cursorIndexOfComment = CursorHelper.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfQnAQuestionId = CursorHelper.getColumnIndexOrThrow(_cursor, "qnAQuestionId");
            final int _cursorIndexOfIsApproved = CursorHelper.getColumnIndexOrThrow(_cursor, "isApproved");
            final int _cursorIndexOfIsActive = CursorHelper.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfUserId = CursorHelper.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLikes = CursorHelper.getColumnIndexOrThrow(_cursor, "likes");
            final CreateQnAQuestionResponse _result;
            // Only the first row is mapped. Further rows are ignored, and an empty cursor leads to
            // the null result.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                // A NULL id stays null here instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpIsAnonymous;
                // isAnonymous is kept as the raw stored integer, so 0, 1 or any other value passes
                // through unchanged.
                if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                    _tmpIsAnonymous = null;
                } else {
                    _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
                }
                final Long _tmpLocalCreatedAt;
                // The timestamp column is read with getLong, so values beyond the int range, such
                // as 5000000000, stay intact.
                if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
                    _tmpLocalCreatedAt = null;
                } else {
                    _tmpLocalCreatedAt = _cursor.getLong(_cursorIndexOfLocalCreatedAt);
                }
                final Integer _tmpEventId;
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                }
                final String _tmpModuleType;
                if (_cursor.isNull(_cursorIndexOfModuleType)) {
                    _tmpModuleType = null;
                } else {
                    _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
                }
                final Integer _tmpOrganiserId;
                if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                    _tmpOrganiserId = null;
                } else {
                    _tmpOrganiserId = _cursor.getInt(_cursorIndexOfOrganiserId);
                }
                final Integer _tmpShowOnScreen;
                // showOnScreen, like the other flag columns, stays an Integer, and NULL maps to
                // null.
                if (_cursor.isNull(_cursorIndexOfShowOnScreen)) {
                    _tmpShowOnScreen = null;
                } else {
                    _tmpShowOnScreen = _cursor.getInt(_cursorIndexOfShowOnScreen);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpQnAQuestionId;
                // qnAQuestionId is text in this row, unlike the integer id, so the two identifiers
                // are read with different getters.
                if (_cursor.isNull(_cursorIndexOfQnAQuestionId)) {
                    _tmpQnAQuestionId = null;
                } else {
                    _tmpQnAQuestionId = _cursor.getString(_cursorIndexOfQnAQuestionId);
                }
                final Integer _tmpIsApproved;
                if (_cursor.isNull(_cursorIndexOfIsApproved)) {
                    _tmpIsApproved = null;
                } else {
                    _tmpIsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
                }
                final Integer _tmpIsActive;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final Integer _tmpLikes;
                // likes is a nullable Integer, so a NULL count stays null instead of becoming 0.
                if (_cursor.isNull(_cursorIndexOfLikes)) {
                    _tmpLikes = null;
                } else {
                    _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                }
                // The arguments follow the constructor's parameter order. Swapping two Integers
                // would still compile but would mix up their values.
                _result = new CreateQnAQuestionResponse(_tmpId,_tmpIsAnonymous,_tmpLocalCreatedAt,_tmpEventId,_tmpModuleType,_tmpOrganiserId,_tmpShowOnScreen,_tmpComment,_tmpQnAQuestionId,_tmpIsApproved,_tmpIsActive,_tmpUserId,_tmpLikes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the cursor even when a lookup or a read throws, so no
            // cursor is left open.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // finalize releases the query object when this callable is collected, so the same callable
        // can be called more than once before then.
        this._statement.release();
    }
}
