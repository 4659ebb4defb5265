/*
 * Binds one GetPollResponse to an INSERT OR REPLACE into getPollList, so a row that collides on a
 * key replaces the stored one.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetPollResponse;

public final class PollInsertAdapter extends EntityInsertionAdapter {
    public PollInsertAdapter(RoomDatabase database) {
        super(database);
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        GetPollResponse value = (GetPollResponse) o;
        if (value.getId() == null) {
        statement.bindNull(1);
        } else {
        statement.bindLong(1, value.getId());
        }
final String _tmp;
        // The whole poll list becomes one JSON string from a fresh Gson and is stored in the
        // single pollList column.
        _tmp = new Gson().toJson(value.getPollList());
        if (_tmp == null) {
        statement.bindNull(2);
        } else {
        statement.bindString(2, _tmp);
        }

        if (value.getCount() == null) {
        statement.bindNull(3);
        } else {
        statement.bindLong(3, value.getCount());
        }

        if (value.getTotalPages() == null) {
        statement.bindNull(4);
        } else {
        statement.bindLong(4, value.getTotalPages());
        }

        if (value.getCurrentPage() == null) {
        statement.bindNull(5);
        } else {
        statement.bindLong(5, value.getCurrentPage());
        }

        }
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `getPollList` (`id`,`pollList`,`count`,`totalPages`,`currentPage`) VALUES (?,?,?,?,?)";
    }
}
