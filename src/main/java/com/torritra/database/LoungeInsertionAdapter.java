/*
 * Binds one LoungeResponse to a five-placeholder INSERT OR REPLACE into the Lounge table, so a row
 * that conflicts with an existing one replaces it. bind fills positions 1 to 5 in the column order
 * given by createQuery, and each null field becomes SQL NULL.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.lounge.LoungeResponse;


public final class LoungeInsertionAdapter extends EntityInsertionAdapter {
    public LoungeInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Any other entity type fails here with ClassCastException.
        LoungeResponse loungeResponse = (LoungeResponse) obj;
        if (loungeResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The id is narrowed to int and then widened back to long for binding, while
            // apiCurrentMilli below keeps its full long value.
            supportSQLiteStatement.bindLong(1, loungeResponse.getId().intValue());
        }
        if (loungeResponse.getApiCurrentMilli() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, loungeResponse.getApiCurrentMilli().longValue());
        }
        // The whole loungeTables list is stored as one JSON string in the loungeTables column.
        String json = new Gson().toJson(loungeResponse.getLoungeTables());
        if (json == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, json);
        }
        if (loungeResponse.getLoungeTablesCount() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, loungeResponse.getLoungeTablesCount().intValue());
        }
        if (loungeResponse.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, loungeResponse.getTotalPages().intValue());
        }
    }

    @Override
    public final String createQuery() {
        // Placeholder order here matches the positions used in bind.
        return "INSERT OR REPLACE INTO `Lounge` (`id`,`apiCurrentMilli`,`loungeTables`,`loungeTablesCount`,`totalPages`) VALUES (?,?,?,?,?)";
    }
}
