/*
 * Runs a prepared Room query on the DAO's database and maps the first result row, if any, to an
 * ActionPollResponse built from its id, pollId and updated columns. The creator binds the query,
 * and it goes back to Room's pool only when this object is finalized.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.ActionPollResponse;

import java.util.concurrent.Callable;

public final class ActionPollQueryCallable implements Callable<ActionPollResponse> {
    public final ActionPollDaoImpl dao;

    public final RoomSQLiteQuery query;

    public ActionPollQueryCallable(ActionPollDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ActionPollResponse call() {
        // No sorting flag and no cancellation signal are passed, and the cursor is closed in
        // finally even if a column lookup throws.
        final Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so renaming id, pollId or
            // updated fails here.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int pollIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollId");
            final int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final ActionPollResponse result;
            // An empty result yields null, and rows after the first are ignored.
            if (cursor.moveToFirst()) {
                final Integer id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getInt(idIndex);
                }
                final String pollId;
                if (cursor.isNull(pollIdIndex)) {
                    pollId = null;
                } else {
                    pollId = cursor.getString(pollIdIndex);
                }
                final Boolean updated;
                final Integer updatedValue;
                if (cursor.isNull(updatedIndex)) {
                    updatedValue = null;
                } else {
                    updatedValue = cursor.getInt(updatedIndex);
                }
                // updated is stored as an integer: NULL stays null, 0 becomes false, and any other
                // value, such as 1 or 2, becomes true.
                if (updatedValue == null) {
                    updated = null;
                } else {
                    updated = updatedValue != 0;
                }
                result = new ActionPollResponse(id, pollId, updated);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
