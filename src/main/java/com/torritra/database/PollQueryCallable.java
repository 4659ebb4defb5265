/*
 * Reads the first row of a poll query into a GetPollResponse, with the pollList column parsed from
 * JSON into a List by Gson. If the query returns no rows the result is null. The query is released
 * only at finalization, so call may run more than once against it.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetPollResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class PollQueryCallable implements Callable {
    public final PollDaoImpl dao;
    public final RoomSQLiteQuery query;

    public PollQueryCallable(PollDaoImpl pollDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = pollDaoImpl;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public GetPollResponse call() {
        GetPollResponse item = null;
        Cursor cursorL = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes for id, pollList, count, totalPages and currentPage are looked up by name; a
            // missing column throws before any row is read.
            int iJ = CursorUtil.getColumnIndexOrThrow(cursorL, "id");
            int iJ2 = CursorUtil.getColumnIndexOrThrow(cursorL, "pollList");
            int iJ3 = CursorUtil.getColumnIndexOrThrow(cursorL, "count");
            int iJ4 = CursorUtil.getColumnIndexOrThrow(cursorL, "totalPages");
            int iJ5 = CursorUtil.getColumnIndexOrThrow(cursorL, "currentPage");
            if (cursorL.moveToFirst()) {
                Integer numValueOf = cursorL.isNull(iJ) ? null : Integer.valueOf(cursorL.getInt(iJ));
                // pollList is JSON text, parsed into a List of the type given by
                // StringConverter$34; a NULL column gives a null list.
                String string = cursorL.isNull(iJ2) ? null : cursorL.getString(iJ2);
                Type type = new StringConverter$34().getType();
                // The remaining integer columns map NULL to null, passed in the order count,
                // totalPages, currentPage.
                item = new GetPollResponse(numValueOf, (List) new Gson().fromJson(string, type), cursorL.isNull(iJ3) ? null : Integer.valueOf(cursorL.getInt(iJ3)), cursorL.isNull(iJ4) ? null : Integer.valueOf(cursorL.getInt(iJ4)), cursorL.isNull(iJ5) ? null : Integer.valueOf(cursorL.getInt(iJ5)));
            }
            return item;
        } finally {
            cursorL.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
