/*
 * Writes a MeetingResponse into the Meetings table with insert-or-replace, so an existing id is
 * overwritten. The id is bound as text, unlike the integer ids used by the other adapters here.
 * The nested Meetings object is flattened into one JSON string column.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

public final class MeetingInsertionAdapter extends EntityInsertionAdapter {
    public MeetingInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Meetings` (`id`,`meetings`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        MeetingResponse entity = (MeetingResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }

        Meetings meetings = entity.getMeetings();
        // A new Gson is built on each bind, and the whole Meetings object, nested fields included,
        // becomes one string.
        String data = new Gson().toJson(meetings);

        if (data == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data);
        }
    }
}
