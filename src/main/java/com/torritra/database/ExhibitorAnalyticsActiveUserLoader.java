/*
 * Runs a Room query on the DAO's database and turns the first row into an
 * ExhibitorAnalyticsActiveUserResponse. The id and totalUsers columns are read as nullable
 * integers. The topUsers column holds JSON, which Gson decodes into a TopUsersItem list through
 * the StringConverter$58 type token. The query is released only in finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;

import android.database.Cursor;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.models.weldetec.TopUsersItem;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ExhibitorAnalyticsActiveUserLoader implements Callable {
    public final RoomSQLiteQuery query;

    public final ActiveUserDaoImpl database;

    public ExhibitorAnalyticsActiveUserLoader(ActiveUserDaoImpl activeUserDaoImpl, RoomSQLiteQuery query) {
        this.database = activeUserDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse;
        try {
            // Each lookup throws if the result has no column with that name.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsers");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "topUsers");
            // Extra rows are ignored, and an empty result yields null.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : cursor.getInt(columnIndexOrThrow);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getInt(columnIndexOrThrow2);
                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Type type = new StringConverter$58().getType();
                // A null topUsers column gives a null string, for which Gson returns null, so the
                // list can be null.
                Object obj = new com.google.gson.Gson().fromJson(string, type);
                exhibitorAnalyticsActiveUserResponse = new ExhibitorAnalyticsActiveUserResponse(valueOf, valueOf2, (List<TopUsersItem>) obj);
            } else {
                exhibitorAnalyticsActiveUserResponse = null;
            }
            return exhibitorAnalyticsActiveUserResponse;
        } finally {
            // Closing here frees the cursor even when a lookup or the JSON parse throws.
            cursor.close();
        }
    }
}
