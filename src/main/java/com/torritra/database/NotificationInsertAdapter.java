/*
 * Binds one NotificationResponse to an INSERT OR REPLACE into Notification, so a row whose key
 * collides with a stored row replaces it. Numeric fields bind as longs or NULL, and the list field
 * is stored as Gson JSON text in a single column.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.notification.NotificationResponse;

public final class NotificationInsertAdapter extends EntityInsertionAdapter {
    public NotificationInsertAdapter(RoomDatabase database) {
        super(database);
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        NotificationResponse value = (NotificationResponse) o;
        if (value.getId() == null) {
        statement.bindNull(1);
        } else {
        statement.bindLong(1, value.getId());
        }
        if (value.getUserNotCount() == null) {
        statement.bindNull(2);
        } else {
        statement.bindLong(2, value.getUserNotCount());
        }
        if (value.getUnread() == null) {
        statement.bindNull(3);
        } else {
        statement.bindLong(3, value.getUnread());
        }
        if (value.getCount() == null) {
        statement.bindNull(4);
        } else {
        statement.bindLong(4, value.getCount());
        }
        if (value.getTotalPages() == null) {
        statement.bindNull(5);
        } else {
        statement.bindLong(5, value.getTotalPages());
        }
final String _tmp_4;
        // A new Gson instance serialises the whole list into one string, so the column holds JSON
        // rather than child rows.
        _tmp_4 = new Gson().toJson(value.getList());
        if (_tmp_4 == null) {
        statement.bindNull(6);
        } else {
        statement.bindString(6, _tmp_4);
        }
        if (value.getOrgNotCount() == null) {
        statement.bindNull(7);
        } else {
        statement.bindLong(7, value.getOrgNotCount());
        }
        }
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`id`,`userNotCount`,`unread`,`count`,`totalPages`,`list`,`orgNotCount`) VALUES (?,?,?,?,?,?,?)";
    }
}
