/*
 * Maps a SpeakerResponse onto one Speaker row: the speakers list is stored as Gson JSON text, and
 * the five integer fields are bound with bindLong, or bound as SQL NULL when absent.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.speakers.SpeakerResponse;


public final class SpeakerInsertionAdapter extends EntityInsertionAdapter {
    public SpeakerInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // If the new row clashes with an existing one on a unique or primary key, OR REPLACE
        // removes the old row instead of failing. Placeholders 1 to 6 follow this column order and
        // must match the bind indices below.
        return "INSERT OR REPLACE INTO `Speaker` (`id`,`speakers`,`totalPages`,`currentPage`,`total`,`limit`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The cast assumes only SpeakerResponse objects reach this adapter; any other type throws
        // ClassCastException.
        SpeakerResponse value = (SpeakerResponse) o;

        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId().intValue());
        }
        // The speakers list is stored as a JSON string
        String _tmp = new Gson().toJson(value.getSpeakers());
        // Gson.toJson returns the text null for a null list, so a missing speakers list is stored
        // as that text.
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }

        if (value.getTotalPages() == null) {
            statement.bindNull(3);
        } else {
            // intValue widens to long for bindLong, so a value of 12 is bound as 12L.
            statement.bindLong(3, value.getTotalPages().intValue());
        }

        if (value.getCurrentPage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, value.getCurrentPage().intValue());
        }

        if (value.getTotal() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, value.getTotal().intValue());
        }

        if (value.getLimit() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getLimit().intValue());
        }
    }

}
