/*
 * Builds one NotificationResponse from the first row of a notification query, reading five integer
 * columns and one JSON list column that Gson parses into a List. An empty result returns null
 * instead of an object. The query is held by this callable and released only in finalize, so
 * repeated calls reuse it.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.google.gson.Gson;
import com.torritra.models.notification.NotificationResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationQueryCallable implements Callable {
    public final NotificationDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NotificationQueryCallable(NotificationDaoImpl notificationDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = notificationDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public NotificationResponse call() {
        NotificationResponse item = null;
        Cursor cursorL = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All seven column indexes are resolved by name before reading; any missing column
            // throws at this point rather than producing a partial object.
            int iJ = CursorUtil.getColumnIndexOrThrow(cursorL, "id");
            int iJ2 = CursorUtil.getColumnIndexOrThrow(cursorL, "userNotCount");
            int iJ3 = CursorUtil.getColumnIndexOrThrow(cursorL, "unread");
            int iJ4 = CursorUtil.getColumnIndexOrThrow(cursorL, "count");
            int iJ5 = CursorUtil.getColumnIndexOrThrow(cursorL, "totalPages");
            int iJ6 = CursorUtil.getColumnIndexOrThrow(cursorL, "list");
            int iJ7 = CursorUtil.getColumnIndexOrThrow(cursorL, "orgNotCount");
            if (cursorL.moveToFirst()) {
                Integer numValueOf = cursorL.isNull(iJ) ? null : Integer.valueOf(cursorL.getInt(iJ));
                Integer numValueOf2 = cursorL.isNull(iJ2) ? null : Integer.valueOf(cursorL.getInt(iJ2));
                Integer numValueOf3 = cursorL.isNull(iJ3) ? null : Integer.valueOf(cursorL.getInt(iJ3));
                Integer numValueOf4 = cursorL.isNull(iJ4) ? null : Integer.valueOf(cursorL.getInt(iJ4));
                Integer numValueOf5 = cursorL.isNull(iJ5) ? null : Integer.valueOf(cursorL.getInt(iJ5));
                // The list column holds JSON text; Gson converts it to a List of the type
                // StringConverter$64 reports, and a NULL column yields a null list.
                String string = cursorL.isNull(iJ6) ? null : cursorL.getString(iJ6);
                Type type = new StringConverter$64().getType();
                // Constructor arguments follow the order id, userNotCount, unread, count,
                // totalPages, list, orgNotCount; each integer column maps NULL to null rather than
                // 0.
                item = new NotificationResponse(numValueOf, numValueOf2, numValueOf3, numValueOf4, numValueOf5, (List) new Gson().fromJson(string, type), cursorL.isNull(iJ7) ? null : Integer.valueOf(cursorL.getInt(iJ7)));
            }
            return item;
        } finally {
            // Only the cursor is closed after reading; releasing the query is left to finalize.
            cursorL.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
