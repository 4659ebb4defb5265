/*
 * Reads the first row of a prepared Room query into an ExhibitorRemoveBookmarkResponse, running
 * the query against the database held by the DAO it was given. The query object lives as long as
 * the callable and goes back to Room's pool only in finalize, so call() can run more than once on
 * the same statement. Columns are found by name, and every NULL column stays null.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

import java.util.concurrent.Callable;

public final class ExhibitorRemoveBookmarkCallable implements Callable<ExhibitorRemoveBookmarkResponse> {
    public ExhibitorRemoveBookmarkCallable(ExhibitorRemoveBookmarkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }


        /**
         * DAO whose database field the query runs against.
         */
        public final ExhibitorRemoveBookmarkDaoImpl dao;

        /**
         * Prepared query owned by this callable; it must stay unreleased while call() may still
         * run.
         */
        public final RoomSQLiteQuery statement;

    /**
     * Hands the query back to Room's shared pool when the callable is garbage collected; releasing
     * it earlier would leave a later call() with a recycled statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final ExhibitorRemoveBookmarkResponse call() {
        // The false asks Room not to copy the result into memory, and null supplies no
        // cancellation signal; the finally block closes the cursor whatever happens.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the result has no column of that name, so the query must
            // select id, isActive, _id and moduleId.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final ExhibitorRemoveBookmarkResponse _result;
            // Only the first row is read; an empty result gives null.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Boolean _tmpIsActive;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                // SQLite has no boolean type, so isActive is kept as an integer: 0 gives false,
                // any other value such as 1 or 2 gives true, and NULL stays null.
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
                }
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpModuleId;
                if (_cursor.isNull(_cursorIndexOfModuleId)) {
                    _tmpModuleId = null;
                } else {
                    _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
                }
                _result = new ExhibitorRemoveBookmarkResponse(_tmpId,_tmpIsActive,_tmpId_1,_tmpModuleId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
