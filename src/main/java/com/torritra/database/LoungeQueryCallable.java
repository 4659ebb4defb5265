/*
 * Turns the first row of a lounge query into a LoungeResponse, parsing the loungeTables column
 * from JSON into a List with Gson. Only the first row is read, and an empty result gives null. The
 * query passed in is kept and released only at finalization, so call can run more than once
 * against it.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.google.gson.Gson;
import com.torritra.models.lounge.LoungeResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoungeQueryCallable implements Callable {
    public final LoungeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LoungeQueryCallable(LoungeDaoImpl loungeDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = loungeDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public LoungeResponse call() {
        LoungeResponse item = null;
        Cursor cursorL = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Column indexes are looked up by name first, so a missing column throws before any
            // row is read.
            int iJ = CursorUtil.getColumnIndexOrThrow(cursorL, "id");
            int iJ2 = CursorUtil.getColumnIndexOrThrow(cursorL, "apiCurrentMilli");
            int iJ3 = CursorUtil.getColumnIndexOrThrow(cursorL, "loungeTables");
            int iJ4 = CursorUtil.getColumnIndexOrThrow(cursorL, "loungeTablesCount");
            int iJ5 = CursorUtil.getColumnIndexOrThrow(cursorL, "totalPages");
            if (cursorL.moveToFirst()) {
                Integer numValueOf = cursorL.isNull(iJ) ? null : Integer.valueOf(cursorL.getInt(iJ));
                Long lValueOf = cursorL.isNull(iJ2) ? null : Long.valueOf(cursorL.getLong(iJ2));
                // Gson parses this text into a List of the type that StringConverter$46 reports; a
                // NULL column gives null text, which Gson returns as a null list.
                String string = cursorL.isNull(iJ3) ? null : cursorL.getString(iJ3);
                Type type = new StringConverter$46().getType();
                item = new LoungeResponse(numValueOf, lValueOf, (List) new Gson().fromJson(string, type), cursorL.isNull(iJ4) ? null : Integer.valueOf(cursorL.getInt(iJ4)), cursorL.isNull(iJ5) ? null : Integer.valueOf(cursorL.getInt(iJ5)));
            }
            return item;
        } finally {
            // Only the cursor is closed here; the query stays acquired until finalize.
            cursorL.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
