/*
 * Binds an ExhibitorCategoryListResponse onto an insert-or-replace into exhibitorCategory, so a
 * row whose id already exists is overwritten rather than duplicated. The id goes in as an integer
 * or SQL NULL, and the whole list is stored as one JSON text column.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

public final class ExhibitorCategoryInsertionAdapter extends EntityInsertionAdapter {
    public ExhibitorCategoryInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorCategory` (`id`,`list`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ExhibitorCategoryListResponse entity = (ExhibitorCategoryListResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        // A new Gson instance is built on every bind and turns the entire list into a single
        // string.
        final String _tmp = new Gson().toJson(entity.getList());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
    }
}
