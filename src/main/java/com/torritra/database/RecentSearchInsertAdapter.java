/*
 * Binds a RecentSearchData into an INSERT OR REPLACE on RecentSearchData. Through nullif, an id of
 * 0 is written as NULL rather than 0.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.search.RecentSearchData;


public final class RecentSearchInsertAdapter extends EntityInsertionAdapter {
    public RecentSearchInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentSearchData` (`Title`,`ModuleName`,`EventId`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object o) {
        RecentSearchData value = (RecentSearchData) o;
        if (value.getTitle() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTitle());
        }

        if (value.getModuleName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getModuleName());
        }

        // Event id and id are bound directly without a null check. For example, an id of 0 reaches
        // nullif and becomes NULL, while an id of 7 is inserted as 7.
        stmt.bindLong(3, value.getEventId());
        stmt.bindLong(4, value.getId());
    }
}
