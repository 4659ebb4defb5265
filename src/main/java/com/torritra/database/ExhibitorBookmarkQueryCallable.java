/*
 * Runs a prepared Room query on the DAO's database and maps the first result row to an
 * ExhibitorBookmarkResponse, returning null when there are no rows. The caller supplies the pooled
 * RoomSQLiteQuery, which is released only when this object is finalized.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;

public final class ExhibitorBookmarkQueryCallable implements Callable<ExhibitorBookmarkResponse> {

    public final ExhibitorBookmarkDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ExhibitorBookmarkQueryCallable(final ExhibitorBookmarkDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ExhibitorBookmarkResponse call() {
        // The false argument asks DBUtil not to copy the cursor, and null gives no cancellation
        // signal. The finally block closes the cursor even if mapping throws.
        final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // A missing column throws here, before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int objectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            ExhibitorBookmarkResponse exhibitorBookmarkResponse;
            // Only the first row is mapped; later rows are ignored.
            if (cursor.moveToFirst()) {
                Integer id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getInt(idIndex);
                }
                Integer isActiveValue;
                if (cursor.isNull(isActiveIndex)) {
                    isActiveValue = null;
                }
                else {
                    isActiveValue = cursor.getInt(isActiveIndex);
                }
                Boolean active;
                if (isActiveValue == null) {
                    active = null;
                }
                else {
                    // 0 maps to false, any other integer such as 2 maps to true, and NULL stays
                    // null.
                    active = (isActiveValue != 0);
                }
                String string;
                if (cursor.isNull(objectIdIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(objectIdIndex);
                }
                exhibitorBookmarkResponse = new ExhibitorBookmarkResponse(id, active, string);
            }
            else {
                exhibitorBookmarkResponse = null;
            }
            return exhibitorBookmarkResponse;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool at garbage collection.
        this.statement.release();
    }
}
