/*
 * Binds a SessionFilterResponse onto an insert-or-replace into SessionFilter. The id and total go
 * in as integers or NULL, and the tags collection as one JSON text column. A row with an existing
 * id is overwritten.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.session.SessionFilterResponse;

public final class SessionFilterInsertionAdapter extends EntityInsertionAdapter {
    public SessionFilterInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SessionFilter` (`id`,`total`,`tags`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        SessionFilterResponse entity = (SessionFilterResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        if (entity.getTotal() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getTotal());
        }

        // A new Gson serialises the tags on every bind, so this column holds JSON text rather than
        // a native SQLite value, and readers must parse it back.
        final String _tmp = new Gson().toJson(entity.getTags());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
    }
}
