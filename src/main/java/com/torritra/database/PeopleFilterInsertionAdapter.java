/*
 * Binds a PeopleFilterResponse to an insert-or-replace into PeopleFilter with four placeholders:
 * id, the filter list as text, total pages and current page. Each value becomes SQL NULL when
 * absent, and a row with an existing id is replaced.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.people.PeopleFilterResponse;

public final class PeopleFilterInsertionAdapter extends EntityInsertionAdapter {
    public PeopleFilterInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PeopleFilter` (`id`,`listFilter`,`totalPages`,`currentPage`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        PeopleFilterResponse entity = (PeopleFilterResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        // The filter list is turned into text by StringConverter.toJsonString, rather than by the
        // direct Gson call the other adapters here use.
        String data = StringConverter.toJsonString(entity.getListFilter());
        if (data == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data);
        }

        // Page numbers are bound as integers; a missing value is stored as NULL rather than 0, so
        // readers can tell unknown from zero.
        if (entity.getTotalPages() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getTotalPages());
        }

        if (entity.getCurrentPage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getCurrentPage());
        }

    }
}
