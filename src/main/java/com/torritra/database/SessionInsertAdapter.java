/*
 * Maps a SessionResponse onto an INSERT OR REPLACE into the Session table, binding eleven
 * parameters in the column order of createQuery. Scalar fields are bound as strings or NULL, while
 * list-like fields are stored as JSON text, one through StringConverter.toJsonString and three
 * through Gson. A row conflicting on a unique key is replaced.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.session.SessionResponse;

public final class SessionInsertAdapter extends EntityInsertionAdapter {
    public SessionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Session` (`id`,`selectableDates`,`userHostId`,`isSendLiveAgenda`,`isStudioHost`,`liveAgenda`,`selectedDate`,`agenda`,`userSpeakerId`,`isZoomSdk`,`results`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SessionResponse sessionResponse2 = (SessionResponse) obj;
        // The id is bound as a long from its int value; a null id binds NULL.
        if (sessionResponse2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, sessionResponse2.getId().intValue());
        }
        // selectableDates is serialised by StringConverter.toJsonString; a null result from it is
        // stored as NULL in slot 2.
        String strToJsonString = StringConverter.toJsonString(sessionResponse2.getSelectableDates());
        if (strToJsonString == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, strToJsonString);
        }
        if (sessionResponse2.getUserHostId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, sessionResponse2.getUserHostId());
        }
        // The is-prefixed getters are bound with bindString, so these flags are stored as their
        // string values, not as integers.
        if (sessionResponse2.isSendLiveAgenda() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, sessionResponse2.isSendLiveAgenda());
        }
        if (sessionResponse2.isStudioHost() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, sessionResponse2.isStudioHost());
        }
        // liveAgenda, agenda and results are each serialised with a fresh Gson instance, so
        // reading them back needs a JSON parse.
        String json = new Gson().toJson(sessionResponse2.getLiveAgenda());
        if (json == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, json);
        }
        if (sessionResponse2.getSelectedDate() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, sessionResponse2.getSelectedDate());
        }
        String json2 = new Gson().toJson(sessionResponse2.getAgenda());
        if (json2 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, json2);
        }
        if (sessionResponse2.getUserSpeakerId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, sessionResponse2.getUserSpeakerId());
        }
        if (sessionResponse2.isZoomSdk() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, sessionResponse2.isZoomSdk());
        }
        // Slot 11 matches the last column, results; adding a column means extending both the query
        // text and this binding order.
        String json3 = new Gson().toJson(sessionResponse2.getResults());
        if (json3 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, json3);
        }
    }
}
