/*
 * Runs a prepared Room query against the multi-event DAO's database and turns each result row into
 * an EventListItem, returning them all as an ArrayList. Column positions are looked up by name
 * once, before the loop. Each row then copies its ten columns, mapping SQL NULL to a Java null.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.event_list.EventListItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventListQuery implements Callable {
    public final MultiEventListDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EventListQuery(MultiEventListDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.query = roomQuery;
    }

    /**
     * The pooled query is handed back to Room only at finalization, so it stays bound for every
     * run of call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // The false argument skips copying the cursor into memory, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Throws if the result set lacks any of these columns, so a schema mismatch fails
            // before any row is read.
            int bannerImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMilli");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int organiserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int communityVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communityVersion");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMilli");
            int logoImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoImage");
            // Sized to the row count; an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String logoImage = null;
                // Each column is checked with isNull before it is read, so a NULL value stays null
                // instead of becoming a primitive default.
                String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                Integer organiserId = cursor.isNull(organiserIdIndex) ? null : Integer.valueOf(cursor.getInt(organiserIdIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Integer communityVersion = cursor.isNull(communityVersionIndex) ? null : Integer.valueOf(cursor.getInt(communityVersionIndex));
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                if (!cursor.isNull(logoImageIndex)) {
                    logoImage = cursor.getString(logoImageIndex);
                }
                // Argument order must match the EventListItem constructor: banner, start time,
                // address, organiser, name, community version, id, type, end time, logo.
                arrayList.add(new EventListItem(bannerImage, startTime, address, organiserId, name, communityVersion, id, type, endTime, logoImage));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
